/*
 * Runs one of three fixed sequences when c is called, chosen by kind, using the untyped callback,
 * extra and next slots, whose types change with kind. Kind 0 may report false to the callback,
 * then notifies an optional controller and an optional follow-up action. Kind 1 may pass a string
 * to the callback and then sets a state to true. Any other kind may start or pause a playback
 * session and always marks a state as handled.
 */
package app.ui2;

public final class CallbackAction implements xa.a_2 {
    // Action that triggers one of several callbacks depending on state
    public final int kind;
    public final boolean notifyResult;
    public final Object callback;
    public final Object extra;
    public final Object next;

    /**
     * kind is the last constructor argument but the first field set. The Object slots are only
     * cast inside c, so values of the wrong type fail there with a ClassCastException rather than
     * here.
     */
    public CallbackAction(boolean notifyResult, Object callback, Object extra, Object next, int kind) {
        this.kind = kind;
        this.notifyResult = notifyResult;
        this.callback = callback;
        this.extra = extra;
        this.next = next;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
            {
                xa.c_2 callback = (xa.c_2) this.callback;
                n2.j2_2 controller = (n2.j2_2) this.extra;
                xa.a_2 next = (xa.a_2) this.next;
                if (this.notifyResult) {
                    Boolean b = Boolean.FALSE;
                    callback.a(b);
                }
                // A null controller or next is allowed and simply skipped. The calls always run in
                // the order callback, controller, next.
                if (controller != null) {
                    ((n2.m1_2) controller).a();
                }
                if (next != null) {
                    next.c();
                }
                return ka.r_2.a;
            }
            case 1:
            {
                xa.c_2 callback = (xa.c_2) this.callback;
                String value = (String) this.extra;
                v0.v0_2 dispose = (v0.v0_2) this.next;
                // The string is sent only when notifyResult is false, yet dispose is set to true
                // either way.
                if (!this.notifyResult) {
                    callback.a(value);
                }
                dispose.setValue(Boolean.TRUE);
                break;
            }
            default:
            {
                playback.Media3PlaybackSession session = (playback.Media3PlaybackSession) this.callback;
                v0.j2_2 playbackState = (v0.v0_2) this.extra;
                v0.v0_2 handled = (v0.v0_2) this.next;
                // Toggle playback: pause while playing, otherwise play
                if (this.notifyResult) {
                    if ((model.PlaybackState) playbackState.getValue() == model.PlaybackState.PLAYING) {
                        session.pause();
                    } else {
                        session.play();
                    }
                }
                // handled becomes true even when notifyResult is false and the session is left
                // alone.
                handled.setValue(Boolean.TRUE);
                break;
            }
        }
        return ka.r_2.a;
    }
}
