// Stand-in, a shape only: animation's ContentTransform (enter, exit, target z-index, size transform) as NavHost's
// transition spec (app.sync2.CategoryItemFactory kind 0) builds it.
package transition;

public final class NavItem {
    public final NavComposableResult enter;
    public final NavEmptyResult exit;
    public final float zIndex;
    public final NavPlaceholder size;

    public NavItem(NavComposableResult enter, NavEmptyResult exit, float zIndex, NavPlaceholder size) {
        this.enter = enter;
        this.exit = exit;
        this.zIndex = zIndex;
        this.size = size;
    }
}
