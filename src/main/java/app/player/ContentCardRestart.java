/*
 * Lets Compose run a ContentCard call again on its own. The constructor captures the card's
 * channel, flags, key, callbacks and modifier, and each invoke passes them back to
 * PlayerScreenKt.ContentCard with the composer it is given.
 */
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
public final class ContentCardRestart implements Function2 {
    public final boolean $selected;
    public final boolean $favorite;
    public final Function0 $onLongClick;
    public final Function0 $onFocused;
    public final Function0 $onClick;
    public final ChannelEntity $channel;
    public final Modifier3 $modifier;
    public final String $programChannelKey;
    public final boolean $enabled;

    /**
     * The parameters come in ContentCard's own order, which is the order invoke passes them back
     * in; the field declarations above follow a different order.
     */
    public ContentCardRestart(ChannelEntity channel, boolean selected, boolean favorite, boolean enabled, String programChannelKey, Function0 onFocused, Function0 onClick, Function0 onLongClick, Modifier3 modifier, int changed) {
        this.$selected = selected;
        this.$favorite = favorite;
        this.$enabled = enabled;
        this.$programChannelKey = programChannelKey;
        this.$onFocused = onFocused;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$channel = channel;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer: the cast and the getClass call throw
        // otherwise, though its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are a fixed value and are not derived from the caller's flags.
        PlayerScreenKt.ContentCard(this.$channel, this.$selected, this.$favorite, this.$enabled, this.$programChannelKey, this.$onFocused, this.$onClick, this.$onLongClick, this.$modifier, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
