/*
 * Repeats a call to one of three label or button composables with a captured label, action and
 * Boolean. It serves as a callback that takes a composer and an Integer it only unboxes. Kind 0
 * calls BaseDao.SelectableLabel, kind 1 calls PlayerScreenKt.showStatusText and any other kind
 * calls PlayerScreenKt.DefaultActionButton. Each returns Unit.
 */
package app.ui2;

import app.db2.BaseDao;
import app.player.PlayerScreenKt;
import app.ui.resources.Unit;
import functions.Action;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final int $$changed;
    public final String $label;
    public final Action $onClick;
    public final boolean $paused;

    /**
     * Builds a kind 0 instance, keeping the first argument as $$changed.
     */
    public ContentLambda2(int i, String str, Action action, boolean z) {
        this.kind = 0;
        this.$label = str;
        this.$paused = z;
        this.$onClick = action;
        this.$$changed = i;
    }

    /**
     * This form keeps the fifth argument as $$changed and uses the last one as the kind.
     */
    public ContentLambda2(String str, Action action, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.$label = str;
        this.$onClick = action;
        this.$paused = z;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 treats $$changed as change flags and sets bit 0 before conversion, so 48
                // becomes 49.
                BaseDao.SelectableLabel(ComposerKt.updateChangedFlags(this.$$changed | 1), this.$label, composer, this.$onClick, this.$paused);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 1 and above pass a fixed flag of 1 through updateChangedFlags as the
                // change flags, and hand $$changed over as the final argument instead.
                int changed = ComposerKt.updateChangedFlags(1);
                PlayerScreenKt.showStatusText(this.$label, this.$onClick, this.$paused, composer2, changed, this.$$changed);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposerKt.updateChangedFlags(1);
                PlayerScreenKt.DefaultActionButton(this.$label, this.$onClick, this.$paused, composer3, changed2, this.$$changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
