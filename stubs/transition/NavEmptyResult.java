// Stand-in, a shape only: animation's ExitTransition (INSTANCE = ExitTransition.None) as NavHost's transition spec reads it.
package transition;

public class NavEmptyResult {
    public static final NavEmptyResult INSTANCE = new NavEmptyResult();
}
