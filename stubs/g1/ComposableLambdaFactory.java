// Compose runtime stand-in: g1.ComposableLambdaFactory = ComposableLambdaKt under readable names, making g1.e_2.
package g1;

public class ComposableLambdaFactory {
    /** composableLambdaInstance(key, true, block). */
    public static app.ui.ComposableLambda create(int key, Object block) { return g1.e_2.n(key, true, block); }

    public static app.ui.ComposableLambda createLambda(int key, Object block) { return create(key, block); }

    /** rememberComposableLambda(key, true, block). */
    public static app.ui.ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer c) { return g1.f_2.e(key, block, c); }

    public static app.ui.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer c) { return g1.f_2.e(key, block, c); }
}
