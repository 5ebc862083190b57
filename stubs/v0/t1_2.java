// Compose runtime stand-in: v0.t1_2 = RememberObserver; a = onRemembered, d = onForgotten, c = onAbandoned.
package v0;

public interface t1_2 extends androidx.compose.runtime.RememberObserver {
    void a();
    void c();
    void d();
    default void onRemembered() { a(); }
    default void onForgotten() { d(); }
    default void onAbandoned() { c(); }
}
