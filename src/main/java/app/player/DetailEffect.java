/*
 * A no-argument callback that stores every value the player's state-change handling needs and,
 * when invoked through c(), forwards them unchanged to PlayerScreenKt.handleStateChange, then
 * returns ka.r_2.a. The class holds no logic of its own. The constructor only captures the values,
 * and each call of c() passes whatever they hold at that moment, so reads of the v0.v0_2 and
 * v0.b1_2 holders inside the handler see current contents, not values from construction time.
 */
package app.player;

import app.catalog2.LibrarySyncer;
import app.catalog2.MediaKind;
import playback.PlaybackRequest;
import playback.Media3PlaybackSession;

/**
 * All fields are final and assigned once in the constructor. Nothing here changes which objects
 * are captured after construction.
 */
public final class DetailEffect implements xa.a_2 {
    public final boolean enabled;
    public final v0.v0_2 controlsState;
    public final v0.v0_2 overlayState;
    public final v0.v0_2 menuState;
    public final v0.v0_2 dialogState;
    public final Media3PlaybackSession session;
    public final v0.v0_2 trackState;
    public final v0.b1_2 selectedIndex;
    public final PlaybackRequest request;
    public final gb.z_2 scope;
    public final xa.a_2 onClose;
    public final v0.c1_2 timeState;
    public final LibrarySyncer librarySyncer;
    public final MediaKind mediaKind;
    public final String label;
    public final v0.v0_2 episodeState;
    public final v0.b1_2 focusedIndex;
    public final v0.v0_2 settingsState;
    public final xa.a_2 onBack;
    public final r1.z_2 playFocus;
    public final r1.z_2 seekFocus;
    public final xa.c_2 onSelect;
    public final r1.z_2 menuFocus;
    public final r1.z_2 trackFocus;
    public final r1.z_2 episodeFocus;
    public final boolean compact;
    public final r1.z_2 settingsFocus;
    public final r1.z_2 subtitleFocus;
    public final r1.z_2 audioFocus;
    public final r1.z_2 qualityFocus;
    public final v0.v0_2 selectionState;
    public final r1.z_2 nextFocus;

    /**
     * Parameters are taken by position, and many share a type, such as the v0.v0_2 holders and the
     * r1.z_2 focus values. Swapping two of the same type still compiles but binds the wrong value,
     * so keep this order identical to the call inside c().
     */
    public DetailEffect(boolean enabled, v0.v0_2 controlsState, v0.v0_2 overlayState, v0.v0_2 menuState, v0.v0_2 dialogState,
            Media3PlaybackSession session, v0.v0_2 trackState, v0.b1_2 selectedIndex, PlaybackRequest request, gb.z_2 scope,
            xa.a_2 onClose, v0.c1_2 timeState, LibrarySyncer librarySyncer, MediaKind mediaKind, String label,
            v0.v0_2 episodeState, v0.b1_2 focusedIndex, v0.v0_2 settingsState, xa.a_2 onBack, r1.z_2 playFocus,
            r1.z_2 seekFocus, xa.c_2 onSelect, r1.z_2 menuFocus, r1.z_2 trackFocus, r1.z_2 episodeFocus, boolean compact,
            r1.z_2 settingsFocus, r1.z_2 subtitleFocus, r1.z_2 audioFocus, r1.z_2 qualityFocus, v0.v0_2 selectionState,
            r1.z_2 nextFocus) {
        this.enabled = enabled;
        this.controlsState = controlsState;
        this.overlayState = overlayState;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.session = session;
        this.trackState = trackState;
        this.selectedIndex = selectedIndex;
        this.request = request;
        this.scope = scope;
        this.onClose = onClose;
        this.timeState = timeState;
        this.librarySyncer = librarySyncer;
        this.mediaKind = mediaKind;
        this.label = label;
        this.episodeState = episodeState;
        this.focusedIndex = focusedIndex;
        this.settingsState = settingsState;
        this.onBack = onBack;
        this.playFocus = playFocus;
        this.seekFocus = seekFocus;
        this.onSelect = onSelect;
        this.menuFocus = menuFocus;
        this.trackFocus = trackFocus;
        this.episodeFocus = episodeFocus;
        this.compact = compact;
        this.settingsFocus = settingsFocus;
        this.subtitleFocus = subtitleFocus;
        this.audioFocus = audioFocus;
        this.qualityFocus = qualityFocus;
        this.selectionState = selectionState;
        this.nextFocus = nextFocus;
    }

    /**
     * The argument order in c() mirrors the constructor's parameter order exactly. Reordering
     * either side without the other silently misroutes same-typed values.
     */
    @Override
    public final Object c() {
        v0.v0_2 selectionState = this.selectionState;
        r1.z_2 nextFocus = this.nextFocus;
        PlayerScreenKt.handleStateChange(enabled, controlsState, overlayState, menuState, dialogState, session, trackState,
                selectedIndex, request, scope, onClose, timeState, librarySyncer, mediaKind, label, episodeState,
                focusedIndex, settingsState, onBack, playFocus, seekFocus, onSelect, menuFocus, trackFocus, episodeFocus,
                compact, settingsFocus, subtitleFocus, audioFocus, qualityFocus, selectionState, nextFocus);
        return ka.r_2.a;
    }
}
