// Compose runtime stand-in: g1.e_2 = ComposableLambdaImpl (the body is in its base, app.compose.internal.ComposableLambda; see stubs/README.md).
package g1;

public class e_2 extends app.compose.internal.ComposableLambda {
    public e_2(int key, boolean tracked, Object block) { super(key, tracked, block); }
}
