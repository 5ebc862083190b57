// Stand-in: foundation's LocalBringIntoViewSpec under R8's name (d_2.a); a(spec) = provides(spec), spec a v.c_2.
package v;

import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.ProvidedValue;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {}

    public ProvidedValue a(c_2 spec) {
        return BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec().provides(spec);
    }
}
