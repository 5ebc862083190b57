// Stand-in, a shape only: animation's AnimatedContentTransitionScope<NavBackStackEntry> as NavHost's transition spec
// (app.sync2.CategoryItemFactory kind 0) reads it: getInitial = initialState, getTarget = targetState.
package transition;

public interface NavHostScope {
    Object getInitial();

    Object getTarget();
}
