// Stand-in: a library type of ActionDispatcher kind 1 (the scrollbar container's second argument), not identified; no file builds kind 1 and nothing reads it.
package paint;

public interface PaintSource {
}
