// Stand-in, a shape only: animation's EnterTransition (INSTANCE = EnterTransition.None) as NavHost's transition spec reads it.
package transition;

public class NavComposableResult {
    public static final NavComposableResult INSTANCE = new NavComposableResult();
}
