// The app's section caption line under the name SearchResultsContent uses (TvWidgets.CaptionText): the section sub-heading.
package app.ui.widgets;

public final class TvWidgets {
    private TvWidgets() {
    }

    public static void CaptionText(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer c, int changed) {
        app.player.SectionHeading.draw(title, modifier, c, changed);
    }
}
