/*
 * Decides what each key event does on the player screen, returning TRUE to claim the key and FALSE
 * to leave it unhandled. Checks run in a fixed order: back first, then a claim-all while exitPhase
 * is ExitPhase.Exiting, then the $isTvMode branch, then the $overlayOpen branch, then key-up
 * handling, and last key-down handling for normal playback. The work is done by static
 * PlayerScreenKt helpers that receive the session, scope, callbacks and many captured v0 values;
 * only a few states are read here to choose a path.
 */
package app.player;

import android.view.KeyEvent;
import app.catalog2.LibrarySyncer;
import app.catalog2.MediaKind;
import playback.Media3PlaybackSession;
import playback.PlaybackRequest;

/**
 * Apart from $isTvMode and $overlayOpen, a itself touches only the two ToggleSelectionState
 * fields, $exitPhase, $focusedArea, $controlsVisible, $isFirstPlay and the session; every other
 * field is passed unchanged to PlayerScreenKt helpers.
 */
public final class PlayerKeyHandler implements xa.c_2 {
    /**
     * Receives every back key event, down or up; handleStateChange runs only on events for which
     * its updateSelection returns true.
     */
    public final ToggleSelectionState rememberRipplePress;
    public final boolean $isTvMode;
    /**
     * Same role as rememberRipplePress, but for the select keys in the $isTvMode branch.
     */
    public final ToggleSelectionState doubleTapSelector;
    /**
     * When true, the overlay branch decides every key that passes the earlier checks; it is also
     * passed to handleStateChange.
     */
    public final boolean $overlayOpen;
    public final Media3PlaybackSession $navController;
    /**
     * Compared with ExitPhase.Exiting before any non-back key is handled, and passed on to the
     * exit helpers.
     */
    public final v0.v0_2 $exitPhase;
    /**
     * Boolean state: in the $isTvMode branch, right sets it TRUE and left sets it FALSE, and a
     * confirmed select then calls exitPlayer when it is TRUE and stopAndReset when it is FALSE.
     */
    public final v0.v0_2 $focusedArea;
    public final v0.v0_2 $mediaInfo$delegate;
    public final v0.v0_2 $pulsing;
    public final v0.v0_2 $seekButtonLongPressAction;
    public final v0.b1_2 $focusIndex$delegate;
    public final PlaybackRequest $player;
    public final gb.z_2 $coroutineScope;
    public final xa.a_2 $onBackToBrowse;
    public final v0.c1_2 $seekingTrigger;
    public final LibrarySyncer $launchVodPlayer;
    public final MediaKind $entitlementUpdatedAt;
    public final String $disGraceActive;
    public final v0.v0_2 $playTapBurst;
    public final v0.b1_2 $autoHideKey;
    /**
     * Boolean state read to decide whether left, right, centre and enter are claimed or left
     * unhandled.
     */
    public final v0.v0_2 $controlsVisible;
    public final xa.a_2 $onShowPlayerMenu;
    public final r1.z_2 $onPrevEpisode;
    public final r1.z_2 $onEngagePlayback;
    public final xa.c_2 $onMoreInfo;
    public final r1.z_2 $onDpadPress;
    public final r1.z_2 $searchQuery$delegate;
    public final r1.z_2 $onPlaybackCompleted;
    public final boolean $allowPlaybackRestart;
    public final r1.z_2 $readyPosition$delegate;
    public final r1.z_2 $rememberChevronPointer$delegate;
    public final r1.z_2 $rememberParentalPinGuard$delegate;
    public final r1.z_2 $extractCookiesPeriodically$delegate;
    public final v0.v0_2 $stickyFirstPlay$delegate;
    public final r1.z_2 $parentalControlsUpdatedAt$delegate;
    public final v0.b1_2 $openCastPicker;
    /**
     * Passed to seekToPending when left or right is released, and to the seek and playback helpers
     * on key down.
     */
    public final v0.v0_2 $pendingSeek;
    public final v0.c1_2 $drawFillBounds;
    public final v0.b1_2 $isFirstPlay;
    public final v0.v0_2 $video;
    public final v0.b1_2 $currentPosition$delegate;
    public final v0.v0_2 $extractedCookies$delegate;

    /**
     * Each parameter is stored in the field at the same position; parameter and field names differ
     * (colorScheme goes to $onPrevEpisode, clock to $seekingTrigger), so match by position when
     * adding or reordering one.
     */
    public PlayerKeyHandler(ToggleSelectionState toggleSelectionState, boolean z, ToggleSelectionState toggleSelectionState2, boolean z2, Media3PlaybackSession media3PlaybackSession, v0.v0_2 mutableState, v0.v0_2 mutableState2, v0.v0_2 mutableState3, v0.v0_2 mutableState4, v0.v0_2 mutableState5, v0.b1_2 intState, PlaybackRequest playbackRequest, gb.z_2 coroutineScope, xa.a_2 action, v0.c1_2 clock, LibrarySyncer librarySyncer, MediaKind mediaKind, String str, v0.v0_2 mutableState6, v0.b1_2 intState2, v0.v0_2 mutableState7, xa.a_2 action2, r1.z_2 colorScheme, r1.z_2 colorScheme2, xa.c_2 function1, r1.z_2 colorScheme3, r1.z_2 colorScheme4, r1.z_2 colorScheme5, boolean z3, r1.z_2 colorScheme6, r1.z_2 colorScheme7, r1.z_2 colorScheme8, r1.z_2 colorScheme9, v0.v0_2 mutableState8, r1.z_2 colorScheme10, v0.b1_2 intState3, v0.v0_2 mutableState9, v0.c1_2 clock2, v0.b1_2 intState4, v0.v0_2 mutableState10, v0.b1_2 intState5, v0.v0_2 mutableState11) {
        this.rememberRipplePress = toggleSelectionState;
        this.$isTvMode = z;
        this.doubleTapSelector = toggleSelectionState2;
        this.$overlayOpen = z2;
        this.$navController = media3PlaybackSession;
        this.$exitPhase = mutableState;
        this.$focusedArea = mutableState2;
        this.$mediaInfo$delegate = mutableState3;
        this.$pulsing = mutableState4;
        this.$seekButtonLongPressAction = mutableState5;
        this.$focusIndex$delegate = intState;
        this.$player = playbackRequest;
        this.$coroutineScope = coroutineScope;
        this.$onBackToBrowse = action;
        this.$seekingTrigger = clock;
        this.$launchVodPlayer = librarySyncer;
        this.$entitlementUpdatedAt = mediaKind;
        this.$disGraceActive = str;
        this.$playTapBurst = mutableState6;
        this.$autoHideKey = intState2;
        this.$controlsVisible = mutableState7;
        this.$onShowPlayerMenu = action2;
        this.$onPrevEpisode = colorScheme;
        this.$onEngagePlayback = colorScheme2;
        this.$onMoreInfo = function1;
        this.$onDpadPress = colorScheme3;
        this.$searchQuery$delegate = colorScheme4;
        this.$onPlaybackCompleted = colorScheme5;
        this.$allowPlaybackRestart = z3;
        this.$readyPosition$delegate = colorScheme6;
        this.$rememberChevronPointer$delegate = colorScheme7;
        this.$rememberParentalPinGuard$delegate = colorScheme8;
        this.$extractCookiesPeriodically$delegate = colorScheme9;
        this.$stickyFirstPlay$delegate = mutableState8;
        this.$parentalControlsUpdatedAt$delegate = colorScheme10;
        this.$openCastPicker = intState3;
        this.$pendingSeek = mutableState9;
        this.$drawFillBounds = clock2;
        this.$isFirstPlay = intState4;
        this.$video = mutableState10;
        this.$currentPosition$delegate = intState5;
        this.$extractedCookies$delegate = mutableState11;
    }

    @Override
    public final Object a(Object obj) {
        // The argument wraps the Android KeyEvent in its field a.
        KeyEvent keyEvent = ((e2.b_2) obj).a;
        ya.j_2.e("event", keyEvent);
        // Only key down (0) and key up (1) are handled
        if (keyEvent.getAction() != 0 && keyEvent.getAction() != 1) {
            return Boolean.FALSE;
        }
        int keyCode = keyEvent.getKeyCode();
        MediaKind mediaKind = this.$entitlementUpdatedAt;
        v0.v0_2 pulsing = this.$pulsing;
        v0.v0_2 exitPhase = this.$exitPhase;
        Media3PlaybackSession media3PlaybackSession = this.$navController;
        v0.v0_2 controlsVisible = this.$controlsVisible;
        // Back key
        if (keyCode == 4) {
            // Back is claimed on both down and up whatever updateSelection returns, so it never
            // leaves this handler; because it is tested before the Exiting check, it still reaches
            // rememberRipplePress during exit.
            int action = keyEvent.getAction();
            int keyCode2 = keyEvent.getKeyCode();
            int repeatCount = keyEvent.getRepeatCount();
            boolean isCanceled = keyEvent.isCanceled();
            if (this.rememberRipplePress.updateSelection(action, keyCode2, repeatCount, isCanceled)) {
                PlayerScreenKt.handleStateChange(this.$overlayOpen, exitPhase, this.$focusedArea, this.$mediaInfo$delegate, pulsing, media3PlaybackSession, this.$seekButtonLongPressAction, this.$focusIndex$delegate, this.$player, this.$coroutineScope, this.$onBackToBrowse, this.$seekingTrigger, this.$launchVodPlayer, mediaKind, this.$disGraceActive, this.$playTapBurst, this.$autoHideKey, controlsVisible, this.$onShowPlayerMenu, this.$onPrevEpisode, this.$onEngagePlayback, this.$onMoreInfo, this.$onDpadPress, this.$searchQuery$delegate, this.$onPlaybackCompleted, this.$allowPlaybackRestart, this.$readyPosition$delegate, this.$rememberChevronPointer$delegate, this.$rememberParentalPinGuard$delegate, this.$extractCookiesPeriodically$delegate, this.$stickyFirstPlay$delegate, this.$parentalControlsUpdatedAt$delegate);
            }
            return Boolean.TRUE;
        }
        // While exiting, every other key is claimed and nothing else runs.
        if ((ExitPhase) exitPhase.getValue() == ExitPhase.Exiting) {
            return Boolean.TRUE;
        }
        // Every path in this branch returns TRUE, so with $isTvMode set no key reaches the overlay
        // or playback handling below.
        if (this.$isTvMode) {
            v0.v0_2 mediaInfo = this.$mediaInfo$delegate;
            v0.v0_2 focusedArea = this.$focusedArea;
            // Anything but DPAD_CENTER (23), ENTER (66) and NUMPAD_ENTER (160)
            if (keyEvent.getKeyCode() != 23 && keyEvent.getKeyCode() != 66 && keyEvent.getKeyCode() != 160) {
                // Key-up of a non-select key is claimed with no action; only key-down goes on.
                if (keyEvent.getAction() != 0) {
                    return Boolean.TRUE;
                }
                int keyCode3 = keyEvent.getKeyCode();
                boolean handled;
                if (keyCode3 != 4) {
                    dispatch: {
                        if (keyCode3 != 61) {
                            if (keyCode3 != 66) {
                                // Play/pause, stop, rewind, fast forward, play and pause are
                                // claimed here with no action, as are tab and any key not listed.
                                if (keyCode3 == 85 || keyCode3 == 86 || keyCode3 == 89 || keyCode3 == 90
                                        || keyCode3 == 126 || keyCode3 == 127) {
                                    break dispatch;
                                }
                                switch (keyCode3) {
                                    // Left stores FALSE and right stores TRUE in $focusedArea; for
                                    // example, right followed by a confirmed select calls
                                    // exitPlayer.
                                    case 21:
                                        focusedArea.setValue(Boolean.FALSE);
                                        break dispatch;
                                    case 22:
                                        focusedArea.setValue(Boolean.TRUE);
                                        break dispatch;
                                    case 23:
                                        break;
                                    default:
                                        break dispatch;
                                }
                            }
                            if ((Boolean) focusedArea.getValue()) {
                                PlayerScreenKt.exitPlayer(this.$player, media3PlaybackSession, this.$coroutineScope, this.$onBackToBrowse, exitPhase, this.$seekButtonLongPressAction, this.$focusIndex$delegate, this.$seekingTrigger, this.$launchVodPlayer, mediaKind, this.$disGraceActive);
                            } else {
                                PlayerScreenKt.stopAndReset(exitPhase, focusedArea, mediaInfo, pulsing, media3PlaybackSession);
                            }
                        }
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            // Select keys reach here on both down and up; each event goes to doubleTapSelector,
            // and the choice acts only when updateSelection returns true.
            int action = keyEvent.getAction();
            int keyCode4 = keyEvent.getKeyCode();
            int repeatCount = keyEvent.getRepeatCount();
            boolean isCanceled = keyEvent.isCanceled();
            if (this.doubleTapSelector.updateSelection(action, keyCode4, repeatCount, isCanceled)) {
                // TRUE in $focusedArea calls exitPlayer with the request, session, scope and exit
                // states; FALSE calls stopAndReset.
                if ((Boolean) focusedArea.getValue()) {
                    PlayerScreenKt.exitPlayer(this.$player, media3PlaybackSession, this.$coroutineScope, this.$onBackToBrowse, exitPhase, this.$seekButtonLongPressAction, this.$focusIndex$delegate, this.$seekingTrigger, this.$launchVodPlayer, mediaKind, this.$disGraceActive);
                } else {
                    PlayerScreenKt.stopAndReset(exitPhase, focusedArea, mediaInfo, pulsing, media3PlaybackSession);
                }
            }
            return Boolean.TRUE;
        }
        boolean overlayOpen = this.$overlayOpen;
        v0.v0_2 seekButtonLongPressAction = this.$seekButtonLongPressAction;
        v0.b1_2 focusIndex = this.$focusIndex$delegate;
        v0.b1_2 autoHideKey = this.$autoHideKey;
        // With the overlay open, tab, enter, numpad enter and the D-pad keys 19 to 23 are left
        // unhandled, and their key-down also calls startRound; media keys and every other key are
        // claimed with no action.
        if (overlayOpen) {
            int keyCode5 = keyEvent.getKeyCode();
            if (keyCode5 != 4) {
                if (keyCode5 != 61 && keyCode5 != 66 && keyCode5 != 160) {
                    // Media keys are consumed
                    if (keyCode5 == 85 || keyCode5 == 86 || keyCode5 == 89 || keyCode5 == 90 || keyCode5 == 126
                            || keyCode5 == 127) {
                        return Boolean.TRUE;
                    }
                    switch (keyCode5) {
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            break;
                        default:
                            return Boolean.TRUE;
                    }
                }
                // Key-up of these keys is left unhandled without calling startRound.
                if (keyEvent.getAction() == 0) {
                    PlayerScreenKt.startRound(autoHideKey, controlsVisible, focusIndex, seekButtonLongPressAction);
                }
            }
            return Boolean.FALSE;
        }
        // From here on, $isTvMode and $overlayOpen are both false and the key is either down or
        // up.
        int action = keyEvent.getAction();
        v0.v0_2 pendingSeek = this.$pendingSeek;
        // Releasing left/right commits the pending seek
        if (action == 1) {
            int keyCode6 = keyEvent.getKeyCode();
            // Only left and right act on release: seekToPending runs with pendingSeek, then
            // $isFirstPlay.h(0); every key-up, these included, is left unhandled.
            if (keyCode6 == 21 || keyCode6 == 22) {
                PlayerScreenKt.seekToPending(media3PlaybackSession, this.$openCastPicker, pendingSeek, this.$drawFillBounds);
                this.$isFirstPlay.h(0);
            }
            return Boolean.FALSE;
        }
        // Key-down dispatch uses three labels: breaking out of consumed returns TRUE, breaking out
        // of select goes to the $controlsVisible test for enter and centre, and breaking out of
        // showControls calls startRound and returns FALSE.
        int keyCode7 = keyEvent.getKeyCode();
        if (keyCode7 != 4) {
            showControls: {
                if (keyCode7 != 61) {
                    consumed: {
                        select: {
                            if (keyCode7 != 66) {
                                v0.v0_2 video = this.$video;
                                if (keyCode7 != 85) {
                                    if (keyCode7 != 86) {
                                        v0.v0_2 extractedCookies = this.$extractedCookies$delegate;
                                        if (keyCode7 == 89) {
                                            // Rewind passes -1 and fast forward passes 1 as the
                                            // last argument to addElapsedTime; both presses are
                                            // claimed.
                                            PlayerScreenKt.addElapsedTime(media3PlaybackSession, extractedCookies, this.$autoHideKey, controlsVisible, this.$focusIndex$delegate, this.$seekButtonLongPressAction, this.$currentPosition$delegate, this.$openCastPicker, video, this.$drawFillBounds, this.$seekingTrigger, pendingSeek, -1);
                                            break consumed;
                                        }
                                        if (keyCode7 == 90) {
                                            PlayerScreenKt.addElapsedTime(media3PlaybackSession, extractedCookies, this.$autoHideKey, controlsVisible, this.$focusIndex$delegate, this.$seekButtonLongPressAction, this.$currentPosition$delegate, this.$openCastPicker, video, this.$drawFillBounds, this.$seekingTrigger, pendingSeek, 1);
                                            break consumed;
                                        }
                                        // Play calls startRound and then resumePlayback with true;
                                        // stop and pause below pass false instead and also call
                                        // pausePlayback on the session.
                                        if (keyCode7 == 126) {
                                            PlayerScreenKt.startRound(autoHideKey, controlsVisible, focusIndex, seekButtonLongPressAction);
                                            PlayerScreenKt.resumePlayback(this.$openCastPicker, video, media3PlaybackSession, pendingSeek, this.$currentPosition$delegate, pulsing, true);
                                            break consumed;
                                        }
                                        // Pause (127) skips this switch and, like stop, falls
                                        // through to the shared code below.
                                        if (keyCode7 != 127) {
                                            switch (keyCode7) {
                                                // Up and down call startRound and are left
                                                // unhandled.
                                                case 19:
                                                case 20:
                                                    break showControls;
                                                case 21:
                                                    {
                                                        // With controls hidden, the first left press calls
                                                        // startRound and is claimed; once $controlsVisible
                                                        // is TRUE, left is left unhandled. Right below works
                                                        // the same way.
                                                        if (!((Boolean) controlsVisible.getValue())) {
                                                            PlayerScreenKt.startRound(autoHideKey, controlsVisible, focusIndex, seekButtonLongPressAction);
                                                            break;
                                                        }
                                                        return Boolean.FALSE;
                                                    }
                                                case 22:
                                                    {
                                                        if (!((Boolean) controlsVisible.getValue())) {
                                                            PlayerScreenKt.startRound(autoHideKey, controlsVisible, focusIndex, seekButtonLongPressAction);
                                                            break;
                                                        }
                                                        return Boolean.FALSE;
                                                    }
                                                // Centre joins enter at the $controlsVisible test.
                                                case 23:
                                                    break select;
                                                // Numpad enter and every other unlisted key call
                                                // startRound but stay unhandled.
                                                default:
                                                    {
                                                        PlayerScreenKt.startRound(autoHideKey, controlsVisible, focusIndex, seekButtonLongPressAction);
                                                        return Boolean.FALSE;
                                                    }
                                            }
                                            break consumed;
                                        }
                                    }
                                    // Stop (86) and pause (127)
                                    PlayerScreenKt.startRound(autoHideKey, controlsVisible, focusIndex, seekButtonLongPressAction);
                                    // resumePlayback gets false here, the session is then paused,
                                    // and the key is claimed.
                                    PlayerScreenKt.resumePlayback(this.$openCastPicker, video, media3PlaybackSession, pendingSeek, this.$currentPosition$delegate, pulsing, false);
                                    media3PlaybackSession.pausePlayback();
                                    break consumed;
                                }
                                // Play/pause (85) goes through togglePlayback and is claimed.
                                PlayerScreenKt.togglePlayback(media3PlaybackSession, this.$autoHideKey, controlsVisible, this.$focusIndex$delegate, this.$seekButtonLongPressAction, this.$openCastPicker, video, pendingSeek, this.$currentPosition$delegate, pulsing);
                                break consumed;
                            }
                        }
                        // Enter or centre with controls showing is left unhandled; with controls
                        // hidden it only calls startRound and is claimed, so for example a centre
                        // press while $controlsVisible is FALSE does no more than that.
                        if ((Boolean) controlsVisible.getValue()) {
                            return Boolean.FALSE;
                        }
                        PlayerScreenKt.startRound(autoHideKey, controlsVisible, focusIndex, seekButtonLongPressAction);
                    }
                    return Boolean.TRUE;
                }
            }
            // Tab, up and down arrive here.
            PlayerScreenKt.startRound(autoHideKey, controlsVisible, focusIndex, seekButtonLongPressAction);
        }
        return Boolean.FALSE;
    }
}
