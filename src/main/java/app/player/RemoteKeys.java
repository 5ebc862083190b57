package app.player;

/**
 * SettingsContent's remote-key names: the rail handler's local and OnEnter are ScreenKt's (onEnterCache, OnEnter);
 * onKeys, which no file holds, runs onLeft / onRight for the D-pad's left and right keys (null: the key passes on).
 */
public final class RemoteKeys {
    public static final v0.t_2 LocalHandler = ScreenKt.onEnterCache;

    private RemoteKeys() {
    }

    public static void HandleKey(xa.a_2 action, v0.f0_2 composer, int changed) {
        ScreenKt.OnEnter(action, composer, changed);
    }

    /** As ScreenKt.withGestures does for up and down: a matched key is consumed; its action runs on the first key-down. */
    public static m1.p_2 onKeys(m1.p_2 modifier, xa.a_2 onLeft, xa.a_2 onRight) {
        return e2.d_2.e(modifier, (xa.c_2) event -> {
            android.view.KeyEvent e = ((e2.b_2) event).a;
            xa.a_2 action = e.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_LEFT ? onLeft
                    : e.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_RIGHT ? onRight : null;
            if (action == null) return Boolean.FALSE;
            if (e2.d_2.c(e) == 2 && e.getRepeatCount() == 0) action.c();
            return Boolean.TRUE;
        });
    }
}
