package app.player;

import app.compose.Composer;
import app.compose.ComposerKt;
import app.db.ChannelEntity;
import app.ui.modifier.Modifier3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls ContentCard again with the captured arguments. The trailing int
 * constructor argument is not stored.
 */
public final class SearchContentLauncher implements Function2 {
    public final boolean $enabled;
    public final boolean $focused;
    public final Function0 $onClear;
    public final Function0 $onClick;
    public final Function0 $onSelect;
    public final ChannelEntity $state;
    public final Modifier3 $stream;
    public final String $title;
    public final boolean $visible;

    public SearchContentLauncher(ChannelEntity channelEntity, boolean z, boolean z2, boolean z3, String str, Function0 action, Function0 action2, Function0 action3, Modifier3 modifier3, int i) {
        this.$enabled = z;
        this.$focused = z2;
        this.$visible = z3;
        this.$title = str;
        this.$onClick = action;
        this.$onSelect = action2;
        this.$onClear = action3;
        this.$state = channelEntity;
        this.$stream = modifier3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are a fixed value and are not derived from the caller's flags.
        PlayerScreenKt.ContentCard(this.$state, this.$enabled, this.$focused, this.$visible, this.$title, this.$onClick, this.$onSelect, this.$onClear, this.$stream, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
