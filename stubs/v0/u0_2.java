// Stand-in: Compose runtime's multi-channel snapshot-flow manager (newer than the served 1.7.5) under its R8 name: O = the subscriptions.
package v0;

import java.util.ArrayList;

public final class u0_2 extends d0.f0_2 {
    public final ArrayList<r0_2> O = new ArrayList<>();

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> t(Object channel) {
        return read -> { O.add(new r0_2(read, channel)); return kotlin.Unit.INSTANCE; };
    }

    @Override
    public void d(Object channel) {}

    @Override
    public void e() {}
}
