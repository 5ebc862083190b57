package app.player;

import app.compose.Composer;
import app.compose.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls ModalWidgets.RadioOption again with the captured title, flags and click action. The
 * trailing int is not stored, and the incoming Integer is only unboxed.
 */
public final class RadioOptionRestart implements Function2 {
    public final boolean $selected;
    public final Function0 $onClick;
    public final String $title;
    public final boolean $enabled;

    public RadioOptionRestart(String title, boolean selected, boolean enabled, Function0 onClick, int changed) {
        this.$title = title;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ModalWidgets.RadioOption(this.$title, this.$selected, this.$enabled, this.$onClick, composer, ComposerKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
