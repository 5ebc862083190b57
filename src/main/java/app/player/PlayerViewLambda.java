/*
 * Handles a PlayerView for a playback session in one of two ways chosen by kind. Kind 0 detaches
 * the view from the session. Any other value attaches the view unless it already shows the
 * session's player.
 */
package app.player;

import androidx.media3.ui.PlayerView;
import playback.Media3PlaybackSession;

public final class PlayerViewLambda implements xa.c_2 {
  public final int kind;

  public final Media3PlaybackSession controller;

  public PlayerViewLambda(Media3PlaybackSession controller, int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public final Object a(Object arg1) {
    PlayerView playerView;
    switch (kind) {
      case 0:
        playerView = (PlayerView) arg1;
        ya.j_2.e("view", playerView);
        controller.detachPlayerView(playerView);
        break;
      default:
        playerView = (PlayerView) arg1;
        ya.j_2.e("view", playerView);
        q4.p0_2 player = (q4.p0_2) playerView.getPlayer();
        Object playerController1 = controller;
        q4.p0_2 exoPlayer1 = ((Media3PlaybackSession)playerController1).player;
        // This is an identity check, so attaching is skipped only when the view already holds the
        // very same player object, and repeated calls do not reattach it.
        if(player != exoPlayer1) {
          ((Media3PlaybackSession)playerController1).attachPlayerView(playerView);
        }
    }
    return ka.r_2.a;
  }

}
