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
public final class SearchBarLauncher implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $title;
    public final boolean $visible;

    public SearchBarLauncher(String str, boolean z, boolean z2, Function0 action, int i) {
        this.$title = str;
        this.$enabled = z;
        this.$visible = z2;
        this.$onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ModalWidgets.RadioOption(this.$title, this.$enabled, this.$visible, this.$onClick, composer, ComposerKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
