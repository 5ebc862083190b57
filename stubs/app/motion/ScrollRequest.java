// Stand-in: ContentInViewNode.Request under an invented name: source = currentBounds, target = the bringIntoView caller's continuation.
package app.motion;

public final class ScrollRequest {
    public final kotlin.jvm.functions.Function0 source;
    public final Resumer target;

    public ScrollRequest(kotlin.jvm.functions.Function0 source, kotlin.coroutines.Continuation continuation) {
        this.source = source;
        this.target = new Resumer(continuation);
    }

    public static final class Resumer {
        private final kotlin.coroutines.Continuation continuation;

        Resumer(kotlin.coroutines.Continuation continuation) { this.continuation = continuation; }

        /** Resumes the waiting caller with the value (a success result). */
        public void dispatch(Object value) { continuation.resumeWith(value); }
    }
}
