/*
 * Re-invokes one of two button composables with the arguments captured at construction. It serves
 * as a two-argument callback that takes a composer and an Integer it only unboxes. Kind 0 goes to
 * Widgets.OutlinedButton and any other kind goes to PlayerScreenKt.IconChip. Both calls get the
 * same text, click action, modifier, enabled flag and default mask, and the result is always Unit.
 */
package app.ui2;

import app.player.PlayerScreenKt;
import app.ui.resources.Unit;
import app.widgets.Widgets;
import functions.Action;
import functions.Function2;
import modifiers.Modifier3;
import runtime.Composer;
import runtime.ComposerKt;

public final class ButtonContentLambda implements Function2 {
    public final int kind;
    public final int $$changed;
    public final int $$default;
    public final String $containerColor;
    public final Modifier3 $content;
    public final boolean $enabled;
    public final Action $onClick;

    public ButtonContentLambda(String str, Action action, Modifier3 modifier3, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.$containerColor = str;
        this.$onClick = action;
        this.$content = modifier3;
        this.$enabled = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored change flags get bit 0 set before updateChangedFlags converts them;
                // for example, a $$changed of 48 becomes 49 before conversion.
                int changed = ComposerKt.updateChangedFlags(this.$$changed | 1);
                Widgets.OutlinedButton(this.$containerColor, this.$onClick, this.$content, this.$enabled, composer, changed, this.$$default);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposerKt.updateChangedFlags(this.$$changed | 1);
                PlayerScreenKt.IconChip(this.$containerColor, this.$onClick, this.$content, this.$enabled, composer2, changed2, this.$$default);
                break;
        }
        return Unit.INSTANCE;
    }
}
