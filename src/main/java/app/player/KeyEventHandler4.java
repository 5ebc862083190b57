/*
 * Decides how the player screen reacts to a remote or keyboard key and returns whether the key was
 * handled. With fullscreenEnabled set, center-type keys and Back go through a press/release
 * tracker held in two CounterState objects. Fullscreen is then left only on the release of a key
 * whose press was both seen and allowed. All other keys, and every key when fullscreenEnabled is
 * false, are acted on at key-down only. Most of them set controlsShown to true and run one of the
 * injected actions or player calls. Exits always go through PlayerScreenKt.exitFullscreenRoute.
 */
package app.player;

import android.view.KeyEvent;
import playback.HandoffMode;
import playback.Media3PlaybackSession;
import checks.NullChecks;
import coroutines.ExhaustiveBranchError;
import functions.Action;
import functions.Function1;
import input.KeyEventWrapper;
import model.PlaybackState;
import runtime.MutableState;
import runtime.ObservableState;

public final class KeyEventHandler4 implements Function1 {
    /**
     * Tracks the last fullscreen press of center, Enter or numpad Enter. count holds the pressed
     * key code, and enabled holds whether its release may exit.
     */
    public final CounterState primaryKeyState;
    /**
     * A separate tracker for Back, so a Back press is never completed by a center release or the
     * other way round.
     */
    public final CounterState secondaryKeyState;
    /**
     * When true, center presses never exit fullscreen, and D-pad presses never reveal controls or
     * run onUp/onDown.
     */
    public final boolean controlsVisible;
    public final Action onUp;
    public final Action onDown;
    public final Action onSkip;
    public final boolean locked;
    public final Media3PlaybackSession player;
    /**
     * Set to true by most handled keys to reveal the controls. It is also read to decide whether a
     * center, D-pad or Enter press belongs to the controls.
     */
    public final MutableState controlsShown;
    public final MutableState seeking;
    public final MutableState uiFocusedState;
    public final Action onExit;
    public final HandoffMode onAction;
    public final boolean exitOnBack;
    public final MutableState pendingKey;
    /**
     * When non-null, a non-fullscreen Back press sets it to null and stops there instead of
     * exiting.
     */
    public final MutableState searchQuery;
    public final MutableState playbackState;
    public final boolean fullscreenEnabled;

    @Override
    public Object invoke(Object obj) {
        return invoke((KeyEventWrapper) obj);
    }

    public KeyEventHandler4(boolean fullscreenEnabled, CounterState counterState, CounterState counterState2, boolean controlsVisible, Action action, Action action2, Action action3, boolean locked, Media3PlaybackSession media3PlaybackSession,
                     MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Action action5, HandoffMode handoffMode, boolean exitOnBack, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.fullscreenEnabled = fullscreenEnabled;
        this.primaryKeyState = counterState;
        this.secondaryKeyState = counterState2;
        this.controlsVisible = controlsVisible;
        this.onUp = action;
        this.onDown = action2;
        this.onSkip = action3;
        this.locked = locked;
        this.player = media3PlaybackSession;
        this.controlsShown = mutableState;
        this.seeking = mutableState2;
        this.uiFocusedState = mutableState3;
        this.onExit = action5;
        this.onAction = handoffMode;
        this.exitOnBack = exitOnBack;
        this.pendingKey = mutableState4;
        this.searchQuery = mutableState5;
        this.playbackState = mutableState6;
    }

    public final Boolean invoke(KeyEventWrapper keyEventWrapper) {
        CounterState counterState;
        KeyHandleResult keyHandleResult;
        KeyEvent keyEvent = keyEventWrapper.event;
        NullChecks.checkParameter("event", keyEvent);
        int keyCode = keyEvent.getKeyCode();
        boolean z = false;
        // Android key codes 23, 66 and 160 are DPAD_CENTER, ENTER and NUMPAD_ENTER, and all three
        // count as a center press. Key code 4 is BACK.
        boolean isCenter = keyCode == 23 || keyCode == 66 || keyCode == 160;
        ObservableState uiFocused = this.uiFocusedState;
        // In fullscreen, center and Back keys are handled here on both press and release and never
        // reach the per-key switch below. The center and Back cases there therefore run only when
        // fullscreenEnabled is false.
        if (this.fullscreenEnabled && (isCenter || keyCode == 4)) {
            if (isCenter) {
                counterState = this.primaryKeyState;
            } else {
                counterState = this.secondaryKeyState;
            }
            // a center press only exits fullscreen while no control is in use
            boolean canExit;
            // Example: with controls shown, not seeking and nothing focused, canExit is false, so
            // both the press and the release go to the controls. Back always gets canExit true.
            if (isCenter && (this.controlsVisible || ((Boolean) this.controlsShown.getValue() && !(Boolean) this.seeking.getValue() && !(Boolean) uiFocused.getValue()))) {
                canExit = false;
            } else {
                canExit = true;
            }
            switch (keyEvent.getAction()) {
                case 0: { // down
                    // Auto-repeat events from a held key are consumed without touching the
                    // tracker, so holding a key neither re-arms nor clears it.
                    if (keyEvent.getRepeatCount() > 0) {
                        keyHandleResult = KeyHandleResult.CONSUME;
                    } else {
                        // canExit is fixed at press time. A change in controls state before the
                        // release does not alter the outcome.
                        counterState.count = keyCode;
                        counterState.enabled = canExit;
                        keyHandleResult = canExit ? KeyHandleResult.CONSUME : KeyHandleResult.PASS_TO_CONTROL;
                    }
                    break;
                }
                case 1: { // up
                    boolean isCanceled = keyEvent.isCanceled();
                    Integer count = counterState.count;
                    // A release counts only if it matches the recorded press. A release with no
                    // recorded press, or one from a different key, is consumed and does nothing.
                    if (count != null && count.intValue() == keyCode) {
                        counterState.count = null;
                        boolean enabled = counterState.enabled;
                        // The tracker is cleared before the decision, so each press yields at most
                        // one exit.
                        counterState.enabled = false;
                        // A canceled release is consumed without exiting, even when the press
                        // allowed it.
                        if (!isCanceled) {
                            keyHandleResult = enabled ? KeyHandleResult.EXIT_FULLSCREEN : KeyHandleResult.PASS_TO_CONTROL;
                        } else {
                            keyHandleResult = KeyHandleResult.CONSUME;
                        }
                    } else {
                        keyHandleResult = KeyHandleResult.CONSUME;
                    }
                    break;
                }
                default: {
                    keyHandleResult = KeyHandleResult.CONSUME;
                    break;
                }
            }
            // Ordinal 0 returns false, and ordinal 1 returns true. Ordinal 2 leaves fullscreen
            // through exitFullscreenRoute and returns true. A new KeyHandleResult constant needs
            // its own case here, or ExhaustiveBranchError is thrown.
            switch (keyHandleResult.ordinal()) {
                case 0: {
                    break;
                }
                case 1: {
                    z = true;
                    break;
                }
                case 2: {
                    final boolean exitOnBack2 = this.exitOnBack;
                    final MutableState pendingKey2 = this.pendingKey;
                    PlayerScreenKt.exitFullscreenRoute(this.onAction, this.player, pendingKey2, this.onExit, this.fullscreenEnabled, exitOnBack2);
                    z = true;
                    break;
                }
                default: {
                    throw new ExhaustiveBranchError(0);
                }
            }
            return z;
        }
        // Outside the tracked fullscreen keys only key-down is acted on. Releases and other
        // actions return false.
        if (keyEvent.getAction() != 0) {
            return Boolean.valueOf(false);
        }
        switch (keyCode) {
            case 82: { // menu
                this.controlsShown.setValue(Boolean.TRUE);
                return true;
            }
            case 85: { // play/pause
                // Play/pause and pause act only when locked is true; otherwise they break out and
                // the key is reported unhandled. Play/pause pauses when the state is PLAYING and
                // plays in any other state.
                if (this.locked) {
                    if ((PlaybackState) this.playbackState.getValue() == PlaybackState.PLAYING) {
                        this.player.pause();
                    } else {
                        this.player.play();
                    }
                    this.controlsShown.setValue(Boolean.TRUE);
                    return true;
                }
                break;
            }
            // Previous and rewind both run onSkip.
            case 88: // previous
            case 89: { // rewind
                this.onSkip.run();
                this.controlsShown.setValue(Boolean.TRUE);
                return true;
            }
            case 126: { // play
                this.player.play();
                this.controlsShown.setValue(Boolean.TRUE);
                return true;
            }
            case 127: { // pause
                if (this.locked) {
                    this.player.pause();
                    this.controlsShown.setValue(Boolean.TRUE);
                    return true;
                }
                break;
            }
            case 19: { // dpad up
                // In fullscreen, up and down only reveal hidden controls. Outside fullscreen, they
                // reveal controls and also run onUp or onDown whenever controlsVisible is false,
                // even if controls are already shown.
                if (this.fullscreenEnabled) {
                    if (!(Boolean) this.controlsShown.getValue() && !this.controlsVisible) {
                        this.controlsShown.setValue(Boolean.TRUE);
                        return true;
                    }
                    break;
                }
                if (!this.controlsVisible) {
                    this.controlsShown.setValue(Boolean.TRUE);
                    this.onUp.run();
                    return true;
                }
                break;
            }
            case 20: { // dpad down
                if (this.fullscreenEnabled) {
                    if (!(Boolean) this.controlsShown.getValue() && !this.controlsVisible) {
                        this.controlsShown.setValue(Boolean.TRUE);
                        return true;
                    }
                    break;
                }
                if (!this.controlsVisible) {
                    this.controlsShown.setValue(Boolean.TRUE);
                    this.onDown.run();
                    return true;
                }
                break;
            }
            case 21: { // dpad left
                // Left and right only reveal hidden controls. Once the controls are shown, false
                // is returned so the focused controls get the key.
                if (!(Boolean) this.controlsShown.getValue() && !this.controlsVisible) {
                    this.controlsShown.setValue(Boolean.TRUE);
                    return true;
                }
                break;
            }
            case 22: { // dpad right
                if (!(Boolean) this.controlsShown.getValue() && !this.controlsVisible) {
                    this.controlsShown.setValue(Boolean.TRUE);
                    return true;
                }
                break;
            }
            case 23:
            case 66:
            case 160: { // enter
                // Reached only when fullscreenEnabled is false. If controls are shown, a UI
                // element is focused and controlsVisible is false, the press exits. If controls
                // are shown otherwise, it returns false. If controls are hidden, it reveals them.
                if ((Boolean) this.controlsShown.getValue() && (Boolean) uiFocused.getValue() && !this.controlsVisible) {
                    final boolean exitOnBack3 = this.exitOnBack;
                    MutableState pendingKey3 = this.pendingKey;
                    PlayerScreenKt.exitFullscreenRoute(this.onAction, this.player, pendingKey3, this.onExit, this.fullscreenEnabled, exitOnBack3);
                    return true;
                }
                if ((Boolean) this.controlsShown.getValue()) {
                    break;
                }
                this.controlsShown.setValue(Boolean.TRUE);
                return true;
            }
            case 165: { // info
                this.controlsShown.setValue(Boolean.TRUE);
                return true;
            }
            case 166: { // channel up
                // Channel up and down always run onUp or onDown, regardless of fullscreen or
                // controls state.
                this.controlsShown.setValue(Boolean.TRUE);
                this.onUp.run();
                return true;
            }
            case 167: { // channel down
                this.controlsShown.setValue(Boolean.TRUE);
                this.onDown.run();
                return true;
            }
            case 4: { // back
                // Reached only when fullscreenEnabled is false. A non-null searchQuery is cleared
                // first, and the next Back press exits.
                if ((String) this.searchQuery.getValue() != null) {
                    this.searchQuery.setValue(null);
                    return true;
                }
                final boolean exitOnBack4 = this.exitOnBack;
                final MutableState pendingKey4 = this.pendingKey;
                PlayerScreenKt.exitFullscreenRoute(this.onAction, this.player, pendingKey4, this.onExit, this.fullscreenEnabled, exitOnBack4);
                return true;
            }
        }
        return false;
    }

}
