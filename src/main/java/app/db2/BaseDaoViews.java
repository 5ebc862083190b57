package app.db2;

/** BaseDao.SelectableLabel: the app composable R8 merged into BaseDao, handing itself on as its recompose block (ContentLambda2 kind 0). */
public final class BaseDaoViews {
    private BaseDaoViews() {
    }

    /** The label as a text button, marked while selected. */
    public static void SelectableLabel(int changed, String label, v0.f0_2 composer, functions.Action onClick, boolean selected) {
        composer.startRestartGroup(1447416012);
        app.widgets.Widgets.TextButton(selected ? "✓ " + label : label, onClick, null, true, null, composer, 0, 28);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.ContentLambda2(changed, label, onClick, selected);
        }
    }
}
