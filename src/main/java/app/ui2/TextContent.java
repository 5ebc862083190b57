/*
 * Draws one text composable, chosen by mode, with the stored text and modifier. Mode 0 gives
 * CommonUi.TitleText, mode 1 gives CommonUi.LabelText and any other value gives
 * BrowseKt.BrowseHeader.
 */
package app.ui2;

public final class TextContent implements xa.e_2 {
    public final int mode;
    public final String text;
    public final m1.p_2 modifier;

    public TextContent(String text, m1.p_2 modifier2, int changedFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier2;
    }

    @Override
    public final Object h(Object composer, Object p1) {
        int mode = this.mode;
        v0.f0_2 composer2 = (v0.f0_2) composer;
        ((Integer) p1).intValue();
        switch (mode) {
            case 0:
            {
                // Every branch passes v0.p_2.H(1), built from the constant 1, so this value is the
                // same for every instance and mode.
                int cV = v0.p_2.H(1);
                components.CommonUi.TitleText(this.text, this.modifier, composer2, cV);
                return ka.r_2.a;
            }
            case 1:
            {
                int cV = v0.p_2.H(1);
                components.CommonUi.LabelText(this.text, this.modifier, composer2, cV);
                return ka.r_2.a;
            }
            default:
            {
                int cV = v0.p_2.H(1);
                app.browse.BrowseKt.BrowseHeader(this.text, this.modifier, composer2, cV);
                return ka.r_2.a;
            }
        }
    }
}
