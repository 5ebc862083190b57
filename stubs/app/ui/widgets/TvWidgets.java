// Stand-in: the section caption line under the name SearchResultsContent uses (TvWidgets.CaptionText); the same call as a.a_2.p.
package app.ui.widgets;

public final class TvWidgets {
    private TvWidgets() {
    }

    public static void CaptionText(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer c, int changed) {
        a.a_2.p(title, modifier, c, changed);
    }
}
