/*
 * One-argument callback over a Media3PlaybackSession and a MutableState, with three actions picked
 * by switchId. With 0, it detaches the given PlayerView and sets the state to false. With 1, it
 * selects the given AudioTrack as the audio track, and with any other value as the subtitle track,
 * and both then call setVisibleState with true.
 */
package app.player;

import androidx.media3.ui.PlayerView;
import app.ui.resources.Unit;
import playback.AudioTrack;
import playback.Media3PlaybackSession;
import v0.MutableState;
import xa.Function1;
import ya.Intrinsics;

public final class PlayerViewCallback implements Function1 {
    public final Media3PlaybackSession session;
    public final MutableState state;
    public final int switchId;

    public PlayerViewCallback(Media3PlaybackSession session, MutableState state, int switchId) {
        this.switchId = switchId;
        this.session = session;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                PlayerView view = (PlayerView) obj;
                Intrinsics.e("view", view);
                // The view is detached from the session before the state flips to false.
                this.session.detachPlayerView(view);
                this.state.setValue(false);
                break;
            case 1:
                AudioTrack it = (AudioTrack) obj;
                Intrinsics.e("it", it);
                this.session.selectAudioTrack(it);
                PlayerScreenKt.setVisibleState(this.state, true);
                break;
            // Every switchId other than 0 and 1 lands here and treats its argument as a subtitle
            // track.
            default:
                AudioTrack it2 = (AudioTrack) obj;
                Intrinsics.e("it", it2);
                this.session.selectSubtitleTrack(it2);
                PlayerScreenKt.setVisibleState(this.state, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
