/*
 * Composable helpers: OnEnter remembers an OnEnterEffect for the current JobHolder and action and
 * passes it to v0.p_2.e, and withGestures attaches a KeyEventHandler to a modifier.
 */
package app.player;

import app.ui2.KeyEventHandler;

public abstract class ScreenKt {
    // Composition local that provides the JobHolder used by OnEnter
    public static final v0.t_2 onEnterCache;

    static {
        t.y0_2 factory = new t.y0_2(19);
        onEnterCache = new v0.t_2(factory);
    }

    public static final void OnEnter(xa.a_2 action, v0.f0_2 composer, int value) {
        ya.j_2.e("onEnter", action);
        composer.d0(2006487487);
        int changed;
        // When bits 6 of value are clear, changed becomes 4 if composer.h(action) is true, else 2,
        // OR'd with value. For value 0 and an unchanged action, changed is 2 and T gets (0,
        // false).
        if ((value & 6) == 0) {
            changed = (composer.h(action) ? 4 : 2) | value;
        } else {
            changed = value;
        }
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            JobHolder jobHolder = (JobHolder) composer.j(onEnterCache);
            v0.v0_2 currentAction = v0.p_2.D(action, composer);
            // The | evaluates both checks on every pass.
            boolean invalid = composer.f(currentAction) | composer.h(jobHolder);
            Object remembered = composer.Q();
            if (invalid || remembered == v0.j_2.a) {
                remembered = new OnEnterEffect(jobHolder, currentAction);
                composer.m0(remembered);
            }
            v0.p_2.e(jobHolder, (xa.c_2) remembered, composer);
        } else {
            composer.W();
        }
        v0.n1_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart scope gets a b0.j_2 holding the original value and action.
            restartScope.d = new b0.j_2(value, 2, action);
        }
    }

    public static final m1.p_2 withGestures(m1.p_2 modifier, xa.a_2 action, xa.a_2 action2) {
        ya.j_2.e("<this>", modifier);
        return e2.d_2.e(modifier, new KeyEventHandler(action, action2, 2));
    }
}
