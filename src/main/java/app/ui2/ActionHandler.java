/*
 * Two-argument callback that, when invoked with a v0.f0_2 as its first argument, calls one of
 * three UI functions chosen by the mode each constructor fixes: 0 calls
 * UiHelpers.ExitPlaybackDialog, 1 calls PlayerScreenKt.ContentRow and 2 calls
 * PlayerScreenKt.ErrorCard. The first and second fields are untyped so one class can carry each
 * mode's arguments. The constructor used decides what they hold, and h casts them back to those
 * types.
 */
package app.ui2;

import app.player.PlayerScreenKt;
import app.util.UiHelpers;

public final class ActionHandler implements xa.e_2 {
    public final int mode;
    public final kotlin.Function first;
    public final Object second;

    public final boolean flag;

    /**
     * Mode 0 passes both actions to the dialog in this order. This constructor, like the other
     * two, does not store the changed argument.
     */
    public ActionHandler(xa.a_2 action, xa.a_2 action1, boolean flag, int changed) {
        this.mode = 0;
        this.first = action;
        this.second = action1;
        this.flag = flag;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                UiHelpers.ExitPlaybackDialog(
                        (xa.a_2) this.first, (xa.a_2) this.second, this.flag,
                        (v0.f0_2) obj, v0.p_2.H(1));
                break;
            case 1:
                PlayerScreenKt.ContentRow(
                        this.flag, (g1.e_2) this.first, (g1.e_2) this.second,
                        (v0.f0_2) obj, v0.p_2.H(433));
                break;
            default:
                PlayerScreenKt.ErrorCard(
                        v0.p_2.H(1), (String) this.second,
                        (v0.f0_2) obj, (xa.a_2) this.first, this.flag);
                break;
        }
        return ka.r_2.a;
    }

    public ActionHandler(boolean flag, g1.e_2 composableLambda,
            g1.e_2 composableLambda2, int changed) {
        this.mode = 1;
        this.flag = flag;
        this.first = composableLambda;
        this.second = composableLambda2;
    }

    public ActionHandler(int changed, String str, xa.a_2 action, boolean flag) {
        this.mode = 2;
        this.second = str;
        this.first = action;
        this.flag = flag;
    }
}
