// Stand-in: compose foundation's LegacyTextFieldState (internal) under an invented name, the members TaggedLambda kinds 4 and 11 read:
// findLayout = layoutResult, startRange/endRange = the selection and deletion preview highlight ranges (boxed TextRange states),
// paint = the highlight paint, color = the selection background colour.
package app.catalog;

public class ComposeState {
    public textfield.SeriesTitleRow layout;
    public final runtime.MutableValue startRange = v0.p_2.y(new app.mapping.FormatText(0L));
    public final runtime.MutableValue endRange = v0.p_2.y(new app.mapping.FormatText(0L));
    public final graphics.ColorPaint paint = new graphics.ColorPaint();
    public long color;

    public textfield.SeriesTitleRow findLayout() {
        return layout;
    }
}
