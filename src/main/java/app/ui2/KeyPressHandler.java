/*
 * Key and data callbacks whose three captured objects change meaning with kind. Kind 0 maps remote
 * keys onto two action states and a Boolean flag, and kind 1 throttles D-pad repeats by posting a
 * Choreographer frame callback. Kind 2 runs an action on select, and kinds 3 and above either
 * store a guide program or open its channel. Kind 1 keeps its timing in a KeyRepeatState and
 * toggles ActiveFlags, so it needs both the down and the up events of a press.
 */
package app.ui2;

import android.os.SystemClock;
import android.view.Choreographer;
import android.view.KeyEvent;
import app.focus.ActiveFlags;
import app.focus.FeatureFlags;
import app.focus.KeyRepeatState;
import app.focus.SourceMode;
import app.player.GuideChannelRef;
import app.ui.resources.FunctionBase;
import app.ui.resources.Unit;
import app.db.EpgProgramEntity;
import functions.Action;
import functions.FourArgFunction;
import functions.Function1;
import input.GeometryUtils;
import input.KeyCodeSet;
import input.KeyEventWrapper;
import intrinsics.Intrinsics;
import runtime.MutableState;
import runtime.ObservableState;
import runtime.StateHolder;

public final class KeyPressHandler implements Function1 {
    public final int kind;
    public final Object $magnifiedPoint;
    public final Object $state;
    public final Object $zoomableState;

    /**
     * Argument order: state, magnifiedPoint, zoomableState, then kind.
     */
    public KeyPressHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.$state = obj;
        this.$magnifiedPoint = obj2;
        this.$zoomableState = obj3;
    }

    /**
     * This form stores the MutableState as $state, the function as $magnifiedPoint and the other
     * object as $zoomableState.
     */
    public KeyPressHandler(FunctionBase functionBase, Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.$state = mutableState;
        this.$magnifiedPoint = functionBase;
        this.$zoomableState = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        boolean z2 = false;
        int i = this.kind;
        Object obj2 = this.$zoomableState;
        Object obj3 = this.$magnifiedPoint;
        Object obj4 = this.$state;
        switch (i) {
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                ObservableState observableState = (MutableState) obj2;
                MutableState mutableState2 = (MutableState) obj4;
                Intrinsics.checkNotNullParameter("event", keyEvent);
                // Action 0 is KeyEvent.ACTION_DOWN, so all other actions return false.
                if (keyEvent.getAction() == 0) {
                    int keyCode = keyEvent.getKeyCode();
                    // Key codes: 4 is back, 66 is enter, 21 and 22 are D-pad left and right, and
                    // 23 is D-pad centre. Back always runs the action held in $zoomableState.
                    if (keyCode != 4) {
                        // Enter and centre run the action in $magnifiedPoint while the Boolean in
                        // $state is true, and the one in $zoomableState otherwise.
                        if (keyCode == 66) {
                            (((Boolean) mutableState2.getValue()).booleanValue() ? (Action) ((MutableState) obj3).getValue() : (Action) observableState.getValue()).run();
                        } else if (keyCode != 21) {
                            // Right sets the flag true and left sets it false, which chooses the
                            // action that enter or centre fires next.
                            if (keyCode == 22) {
                                mutableState2.setValue(Boolean.TRUE);
                            } else if (keyCode == 23) {
                                (((Boolean) mutableState2.getValue()).booleanValue() ? (Action) ((MutableState) obj3).getValue() : (Action) observableState.getValue()).run();
                            }
                        } else {
                            mutableState2.setValue(Boolean.FALSE);
                        }
                    } else {
                        ((Action) observableState.getValue()).run();
                    }
                    // Every key-down returns true here, including keys that no branch above
                    // handles.
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            case 1:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).event;
                Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) obj2;
                Choreographer choreographer = (Choreographer) obj3;
                KeyRepeatState keyRepeatState = (KeyRepeatState) obj4;
                Intrinsics.checkNotNullParameter("event", keyEvent2);
                // Outside NATIVE source mode, the event is left to other handlers.
                if (FeatureFlags.getMode() != SourceMode.NATIVE) {
                    return Boolean.FALSE;
                }
                // Codes 19 to 22 are the four D-pad directions; all other keys return false.
                if (keyEvent2.getKeyCode() == 19 || keyEvent2.getKeyCode() == 20 || keyEvent2.getKeyCode() == 21 || keyEvent2.getKeyCode() == 22) {
                    // Action 1 is ACTION_UP. The tracked key is cleared only if it matches, so
                    // lifting one key does not reset another that is still recorded.
                    if (keyEvent2.getAction() == 1) {
                        int keyCode2 = keyEvent2.getKeyCode();
                        if (keyRepeatState.lastKeyCode == keyCode2) {
                            keyRepeatState.lastKeyCode = 0;
                            keyRepeatState.repeating = false;
                        }
                        ActiveFlags.setActive(false);
                    } else if (keyEvent2.getAction() == 0) {
                        StateHolder stateHolder = ActiveFlags.isActive;
                        // The active flag is true only for auto-repeat events.
                        ActiveFlags.setActive(keyEvent2.getRepeatCount() > 0);
                        int keyCode3 = keyEvent2.getKeyCode();
                        int repeatCount = keyEvent2.getRepeatCount();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Throttle key repeats: only a new press, another key or a gap of 80 ms schedules a frame
                        if (repeatCount == 0 || keyRepeatState.lastKeyCode != keyCode3 || (!keyRepeatState.repeating && uptimeMillis - keyRepeatState.lastTime >= 80)) {
                            z = true;
                        } else {
                            z = false;
                        }
                        // Example: the first press of D-pad down has a repeat count of 0, so it is
                        // recorded with repeating true and a frame is scheduled. Its later repeats
                        // match lastKeyCode while repeating is set, so z stays false.
                        if (z) {
                            keyRepeatState.lastKeyCode = keyCode3;
                            keyRepeatState.lastTime = uptimeMillis;
                            keyRepeatState.repeating = true;
                        }
                        if (z) {
                            // Removing the callback before posting it leaves at most one pending
                            // frame callback from this handler.
                            choreographer.removeFrameCallback(frameCallback);
                            choreographer.postFrameCallback(frameCallback);
                        }
                        // Events that scheduled a frame return false and pass on, while throttled
                        // repeats return true and are swallowed.
                        return Boolean.valueOf(!z);
                    }
                }
                return Boolean.FALSE;
            case 2:
                KeyEvent keyEvent3 = ((KeyEventWrapper) obj).event;
                Intrinsics.checkNotNullParameter("e", keyEvent3);
                // Requires an action of 2, a SELECT key and a non-null $magnifiedPoint. The action
                // in $zoomableState then runs, and the $state flag is set true.
                if (GeometryUtils.actionOf(keyEvent3) == 2 && KeyCodeSet.contains(GeometryUtils.keyOf(keyEvent3.getKeyCode()), KeyCodeSet.SELECT) && ((FourArgFunction) obj3) != null) {
                    ((Action) obj2).run();
                    ((MutableState) obj4).setValue(Boolean.TRUE);
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            default:
                EpgProgramEntity epgProgramEntity = (EpgProgramEntity) obj;
                // A non-null program whose end is later than now, or whose start has passed, is
                // stored in $state. A null program, or any other program, makes the function in
                // $magnifiedPoint run with the channel of the GuideChannelRef.
                if (epgProgramEntity != null && (epgProgramEntity.endMs > System.currentTimeMillis() || epgProgramEntity.startMs <= System.currentTimeMillis())) {
                    ((MutableState) obj4).setValue(epgProgramEntity);
                } else {
                    ((Function1) obj3).invoke(((GuideChannelRef) obj2).channel);
                }
                return Unit.INSTANCE;
        }
    }
}
