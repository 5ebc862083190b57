// Stand-in, a shape only: navigation-compose's ComposeNavigator as NavHost's transition spec
// (app.sync2.CategoryItemFactory kind 0) reads it: expanded = isPop.
package app.sync2;

public final class RecoveryDecision {
    public final androidx.compose.runtime.State expanded;

    public RecoveryDecision(androidx.compose.runtime.State expanded) {
        this.expanded = expanded;
    }
}
