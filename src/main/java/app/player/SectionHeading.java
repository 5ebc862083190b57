// The app's section sub-heading, which R8 merged into the library holder a.a_2 (as p); its body is in no file.
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SectionHeading {
    private SectionHeading() {}

    /** A section's sub-heading line: the text in the app's title style (its body is not in the sources). */
    public static void draw(String title, Modifier modifier, Composer c, int changed) {
        y7.t0_2.b(title, modifier, app.theme.ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                app.theme.Typography.title, c, changed & 0xe, 0, modifier == null ? 65530 : 65528);
    }
}
