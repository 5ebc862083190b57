package app.db2;

/** The app composables R8 merged into BaseDao (ActionButton, SelectableLabel), each handing itself on as its recompose block. */
public final class BaseDaoViews {
    private BaseDaoViews() {
    }

    /** BaseDaoRail's action row (bit 8 of defaults: flag not given), handing itself on as its recompose block (ContentLambda). */
    @SuppressWarnings("unchecked")
    public static void ActionButton(xa.a_2 onClick, boolean selected, m1.p_2 modifier, boolean flag, r1.z_2 requester, int index,
            g1.e_2 content, v0.f0_2 composer, int changed, int defaults) {
        composer.startRestartGroup(1447416013);
        BaseDaoRail.ActionButton(onClick, selected, m1.m_2.u(modifier), (defaults & 8) == 0 && flag, requester, index,
                (kotlin.jvm.functions.Function4) content, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.ContentLambda(onClick, selected, modifier, flag, requester, index, content, changed, defaults);
        }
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
