// Stand-in: foundation-layout LayoutWeightElement: new z.d0_2(weight, fill) = the weight modifier.
package z;

import androidx.compose.ui.Modifier;

public final class d0_2 extends y_2 {
    public d0_2(float weight, boolean fill) { super(Inst.ROW.weight(Modifier.Companion, weight, fill)); }
}
