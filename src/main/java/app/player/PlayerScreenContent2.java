/*
 * Stores all eighteen arguments of a PlayerScreenKt.drawPlayerOverlay call plus its changed flags.
 * When invoked with a Composer and an int, it repeats that exact call, so the overlay can be drawn
 * again later with the same inputs. The only value it transforms is the changed-flags word; every
 * other field is forwarded as stored.
 */
package app.player;

import app.epg.ProgramNowNext;
import app.ui.resources.Unit;
import model.PlaybackState;
import v0.Composer;
import xa.Function0;
import xa.Function2;

public final class PlayerScreenContent2 implements Function2 {
    public final String aTitle;
    public final String aSubtitle;
    public final boolean aIsLive;
    public final PlaybackState aMediaInfo;
    public final ProgramNowNext aPlayerState;
    public final boolean aShowSubtitles;
    public final boolean aShowOverlay;
    public final boolean aIsMuted;
    public final boolean aIsFullscreen;
    public final boolean aIsLoading;
    /**
     * A boxed Long, so a null duration is stored and forwarded as is.
     */
    public final Long aDurationMillis;
    public final String aArtworkUrl;
    /**
     * Stored and forwarded without being read here.
     */
    public final m1.p_2 aStyle;
    public final Function0 aOnPlay;
    public final Function0 aOnPause;
    public final Function0 aOnSeek;
    public final Function0 aOnBack;
    public final r1.z_2 aFocusRequester;
    public final int aChangedFlags;

    public PlayerScreenContent2(String title, String subtitle, boolean isLive, PlaybackState mediaInfo, ProgramNowNext playerState, boolean showSubtitles, boolean showOverlay, boolean isMuted, boolean isFullscreen, boolean isLoading, Long durationMillis, String artworkUrl, m1.p_2 style, Function0 onPlay, Function0 onPause, Function0 onSeek, Function0 onBack, r1.z_2 focusRequester, int changedFlags) {
        this.aTitle = title;
        this.aSubtitle = subtitle;
        this.aIsLive = isLive;
        this.aMediaInfo = mediaInfo;
        this.aPlayerState = playerState;
        this.aShowSubtitles = showSubtitles;
        this.aShowOverlay = showOverlay;
        this.aIsMuted = isMuted;
        this.aIsFullscreen = isFullscreen;
        this.aIsLoading = isLoading;
        this.aDurationMillis = durationMillis;
        this.aArtworkUrl = artworkUrl;
        this.aStyle = style;
        this.aOnPlay = onPlay;
        this.aOnPause = onPause;
        this.aOnSeek = onSeek;
        this.aOnBack = onBack;
        this.aFocusRequester = focusRequester;
        this.aChangedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before the update, for example 0 becomes 1 and 4 becomes 5.
        int changed = v0.p_2.updateChangedFlags(this.aChangedFlags | 1);
        // Arguments must follow drawPlayerOverlay's parameter order. Swapping any of the six
        // booleans or the four Function0 callbacks would still compile.
        PlayerScreenKt.drawPlayerOverlay(this.aTitle, this.aSubtitle, this.aIsLive, this.aMediaInfo, this.aPlayerState, this.aShowSubtitles, this.aShowOverlay, this.aIsMuted, this.aIsFullscreen, this.aIsLoading, this.aDurationMillis, this.aArtworkUrl, this.aStyle, this.aOnPlay, this.aOnPause, this.aOnSeek, this.aOnBack, this.aFocusRequester, composer, changed);
        return Unit.INSTANCE;
    }
}
