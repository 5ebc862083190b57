// The app's section caption line under the name SearchResultsContent uses (TvWidgets.CaptionText): the section sub-heading.
package app.ui.widgets;

public final class TvWidgets {
    private TvWidgets() {
    }

    public static void CaptionText(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer c, int changed) {
        app.player.SectionHeading.draw(title, modifier, c, changed);
    }

    /** The live preview's button (LiveVideoContent): PlayerScreenKt.PreviewActionButton, enabled for a resolved stream. */
    public static void ActionButton(kotlin.jvm.functions.Function0 onClick, m1.p_2 modifier, boolean selected, boolean enabled, boolean compact,
            boolean outlined, kotlin.jvm.functions.Function0 onLongClick, r1.z_2 focusRequester, kotlin.jvm.functions.Function1 onFocusChanged,
            g1.e_2 content, androidx.compose.runtime.Composer c, int changed, int defaults) {
        app.player.PlayerScreenKt.PreviewActionButton(onClick, modifier, enabled, onLongClick, focusRequester, onFocusChanged, content, c, 0);
    }

    /** The face of the live preview's button (PlayerScreenKt.actionButtonContent's body). */
    public static Object PreviewButtonFace(androidx.compose.runtime.Composer c) {
        app.player.PlayerScreenKt.PreviewButtonFace(c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
