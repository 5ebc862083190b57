/*
 * Replays PlayerScreenKt.ProgramGuideList with a given Composer. It forwards the channel, the item
 * list, the duration and the two Function1 callbacks captured at construction.
 */
package app.player;

import app.db.ChannelEntity;
import java.util.List;
import app.ui.resources.Unit;
import v0.Composer;
import xa.Function1;
import xa.Function2;

public final class PlaybackOverlayContent implements Function2 {
    public final ChannelEntity $playbackState;
    public final List $items;
    public final long $durationMillis;
    public final Function1 $onPrevious;
    public final Function1 $onNext;

    public PlaybackOverlayContent(ChannelEntity channelEntity, List list, long durationMillis, Function1 onPrevious, Function1 onNext, int flags) {
        this.$playbackState = channelEntity;
        this.$items = list;
        this.$durationMillis = durationMillis;
        this.$onPrevious = onPrevious;
        this.$onNext = onNext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags always come from the constant 3073 run through updateChangedFlags.
        // Neither the invoke argument nor the constructor's flags feed into them.
        int changed = v0.p_2.updateChangedFlags(3073);
        PlayerScreenKt.ProgramGuideList(this.$playbackState, this.$items, this.$durationMillis, this.$onPrevious, this.$onNext, composer, changed);
        return Unit.INSTANCE;
    }
}
