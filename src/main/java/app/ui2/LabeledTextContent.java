/*
 * Keeps a text and a weight and draws CommonUi.SizedText with them each time h runs. Bit 0 of
 * changedFlags is set before v0.p_2.H, so 2 becomes 3.
 */
package app.ui2;

public final class LabeledTextContent implements xa.e_2 {
    public final String text;
    public final float weight;
    public final int changedFlags;

    public LabeledTextContent(String text, float weight, int changedFlags) {
        this.text = text;
        this.weight = weight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composer, Object p1) {
        v0.f0_2 composer2 = (v0.f0_2) composer;
        ((Integer) p1).intValue();
        int cV = v0.p_2.H(this.changedFlags | 1);
        components.CommonUi.SizedText(this.text, this.weight, composer2, cV);
        return ka.r_2.a;
    }
}
