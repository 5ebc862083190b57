// Stand-in: Guava ImmutableList.Builder under its R8 name; c = addAll, f = build.
package util.collect;

import com.google.common.collect.ImmutableList;

public final class d0_2 {
    public final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public d0_2 c(Iterable<?> items) { builder.addAll(items); return this; }

    public w0_2 f() { return new w0_2(builder.build()); }
}
