// Stand-in: v0.d_2 = a disposable handle runOnce returns (a = dispose).
package v0;

public interface d_2 {
    default void a() {}

    /** cancel = dispose (ActionHandler kind 5). */
    default void cancel() { a(); }
}
