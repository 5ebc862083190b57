// Compose runtime stand-in: g1.ComposableLambdaFactory = ComposableLambdaKt under readable names (every member: rememberComposableLambda(key, true, block)), making g1.e_2.
package g1;

public class ComposableLambdaFactory {
    public static app.ui.ComposableLambda create(int key, Object block, androidx.compose.runtime.Composer c) { return g1.f_2.e(key, block, c); }

    public static app.ui.ComposableLambda createLambda(int key, Object block, androidx.compose.runtime.Composer c) { return g1.f_2.e(key, block, c); }

    /** rememberComposableLambda(key, true, block). */
    public static app.ui.ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer c) { return g1.f_2.e(key, block, c); }

    public static app.ui.ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer c) { return g1.f_2.e(key, block, c); }
}
