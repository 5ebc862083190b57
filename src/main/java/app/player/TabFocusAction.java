package app.player;

/**
 * SettingsContent's ways back to the selected tab (its f7_2 and h7_2, with no body in the sources): kind 0 is the
 * section's left key; kind 1 the content column's focus properties, whose exit to the left (kind 2) is cancelled and
 * sent to the tab instead, as the nav rail's FocusPropertiesCallback does for the rail. The focus request is launched
 * on the screen's scope, after the key or focus move that asked for it.
 */
public final class TabFocusAction implements xa.a_2, xa.c_2 {
    public final int kind;
    public final gb.z_2 scope;
    public final r1.z_2 tabFocus;

    public TabFocusAction(int kind, gb.z_2 scope, r1.z_2 tabFocus) {
        this.kind = kind;
        this.scope = scope;
        this.tabFocus = tabFocus;
    }

    @Override
    public Object c() {
        gb.c0_2.v(scope, null, (xa.e_2) (s, continuation) -> {
            tabFocus.requestFocus();
            return ka.r_2.a;
        }, 3);
        return ka.r_2.a;
    }

    @Override
    public Object a(Object value) {
        if (kind == 1) {
            ((r1.s_2) value).b(new TabFocusAction(2, scope, tabFocus));
            return ka.r_2.a;
        }
        r1.a_2 exit = (r1.a_2) value;
        if (exit.a == 3) { // FocusDirection.Left
            exit.b = true;
            c();
        }
        return ka.r_2.a;
    }
}
