// Stand-in: the converter r/r1_2 (the TweenSpec copy) takes in vectorize and does not read; not identified further (b3 holds Compose ui-text names).
package b3;

public class s_2 implements v0.d_2 {

    // The DisposableHandle CatalogHelper.runOnce returns (the removal lambda it holds); the no-arg constructor stays.
    public Object XT_handle;
    public s_2() {}
    public s_2(b0.l_2 onDispose) { XT_handle = onDispose; }
}
