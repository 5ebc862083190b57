// The category rail's label colours (RowContentLambda), which R8 merged into the library holder xb.l_2 (X the name's, W the
// count's); their bodies are in no file: selected wins over focused, the colours a guess from ThemeColors' roles.
package app.browse;

import app.theme.ThemeColors;

public final class RailLabelColors {
    private RailLabelColors() {}

    public static long name(boolean selected, boolean focused) {
        return selected ? ThemeColors.getAccent() : focused ? ThemeColors.getText() : ThemeColors.getTextMuted();
    }

    public static long count(boolean selected, boolean focused) {
        return selected || focused ? ThemeColors.getTextMuted() : ThemeColors.getTextDim();
    }
}
