/*
 * Runs three panel bodies inside restart groups: each method opens a group under its own fixed
 * key, calls the PlayerScreenKt body, closes the group and, when the composer hands back a scope,
 * stores in it a handler holding the same arguments.
 */
package app.player;

/** PlayerScreenKt's panels with their recompose blocks (ActionHandler, ComposeActionHandler); the bodies are PlayerScreenKt's. */
public final class PanelViews {
    private PanelViews() {
    }

    public static void ContentRow(boolean showTrailing, g1.e_2 leading, g1.e_2 trailing, v0.f0_2 composer, int changed) {
        composer.startRestartGroup(-1203376501);
        // The body gets 0 as its changed flags, while the caller's flags go only to the handler.
        PlayerScreenKt.contentRowBody(showTrailing, leading, trailing, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        // A null scope means nothing is stored for this group.
        if (scope != null) {
            scope.d = new app.ui2.ActionHandler(showTrailing, leading, trailing, changed);
        }
    }

    public static void ErrorCard(int changed, String message, v0.f0_2 composer, xa.a_2 onRetry, boolean showRetry) {
        composer.startRestartGroup(-1203376500);
        PlayerScreenKt.errorCardBody(message, onRetry, showRetry, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Arguments keep ErrorCard's own order, changed first.
            scope.d = new app.ui2.ActionHandler(changed, message, onRetry, showRetry);
        }
    }

    public static void ContentPanel(boolean expanded, functions.Action onClick, functions.FourArgFunction content,
            functions.Function2 header, v0.f0_2 composer, int changed) {
        composer.startRestartGroup(-1203376499);
        PlayerScreenKt.contentPanelBody(expanded, onClick, content, header, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.ComposeActionHandler(expanded, onClick, content, header, changed);
        }
    }
}
