package theme;

import app.theme.ColorScheme;

/** A scheme's colours as the parental screen reads them; notice is the scheme's warning colour. */
public final class Palette {
    public final long notice;

    public Palette(ColorScheme scheme) {
        this.notice = scheme.warn;
    }
}
