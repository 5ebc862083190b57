/*
 * Preview key handler that turns one key into an item click while a channel or category node holds
 * focus. It reads the shared FocusedNodeState and checks that $consumed is false, the overlay
 * state is false and the key code matches e2.a_2.f. When all of that holds, it calls
 * PlayerScreenKt.handleItemClick with the captured callbacks and state. It returns TRUE for every
 * event that passes those checks and FALSE for all other events.
 */
package app.player;

import android.view.KeyEvent;

import app.focus.FocusNodeType;
import app.focus.FocusedNodeState;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyEventHandler2 implements xa.c_2 {
    public final boolean $consumed;
    public final v0.v0_2 $isOverlayVisible$delegate;
    public final String $downloadState;
    public final xa.c_2 onCtrlKeyStateChanged;
    public final String $retryLabel;
    public final jb.s_2 $restoreCtrlSequence$delegate;
    /**
     * Set from the inputSink constructor argument, which is a zero-argument xa.a_2 callback and
     * not a playback session.
     */
    public final xa.a_2 $player;
    public final gb.z_2 scope;
    public final List $debugText$delegate;
    public final Map itemMap;
    public final b0.a0_2 $debugEnabledState;

    public KeyEventHandler2(boolean consumed, v0.v0_2 isOverlayVisible, String downloadState, xa.c_2 onCtrlKeyStateChanged, String retryLabel, jb.s_2 restoreCtrlSequence, xa.a_2 inputSink, gb.z_2 scope, List debugText, Map itemMap, b0.a0_2 debugEnabledState) {
        this.$consumed = consumed;
        this.$isOverlayVisible$delegate = isOverlayVisible;
        this.$downloadState = downloadState;
        this.onCtrlKeyStateChanged = onCtrlKeyStateChanged;
        this.$retryLabel = retryLabel;
        this.$restoreCtrlSequence$delegate = restoreCtrlSequence;
        this.$player = inputSink;
        this.scope = scope;
        this.$debugText$delegate = debugText;
        this.itemMap = itemMap;
        this.$debugEnabledState = debugEnabledState;
    }

    @Override
    public final Object a(Object obj) {
        KeyEvent $this$onPreviewKeyEvent = ((e2.b_2) obj).a;
        ya.j_2.e("event", $this$onPreviewKeyEvent);
        AtomicReference atomicReference = FocusedNodeState.focusedNode;
        // The focused node is read once per event, before any click is handled, so the gate below
        // uses this snapshot.
        FocusNodeType focused = FocusedNodeState.getFocusedNode();
        FocusNodeType focusNodeType = FocusNodeType.CHANNEL;
        // All four conditions must hold for the event to be taken. Focus on any node type other
        // than CHANNEL or CATEGORY returns FALSE, and so does a null result from getFocusedNode,
        // because neither comparison matches it.
        if (!this.$consumed && !((Boolean) this.$isOverlayVisible$delegate.getValue()).booleanValue() && e2.a_2.a(e2.d_2.a($this$onPreviewKeyEvent.getKeyCode()), e2.a_2.f) && (focused == focusNodeType || focused == FocusNodeType.CATEGORY)) {
            // Act only on the first key-down; repeats and key-ups are still consumed.
            if (e2.d_2.c($this$onPreviewKeyEvent) == 2 && $this$onPreviewKeyEvent.getRepeatCount() == 0) {
                // The captured references are passed in the order handleItemClick expects. $player
                // here is the inputSink callback.
                PlayerScreenKt.handleItemClick(this.$downloadState, this.onCtrlKeyStateChanged, this.$retryLabel, this.$restoreCtrlSequence$delegate, this.$player, this.$isOverlayVisible$delegate, this.scope, this.$debugText$delegate, this.itemMap, this.$debugEnabledState);
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
