// Stand-in: the drag callback a pointer-drag modifier copy (ComposeDispatchLambda kind 0, built by no file) remembers; a = the drag by a packed Offset. Shape only (a guess).
package e7;

public interface DragCallback {
    void a(long dragAmount);
}
