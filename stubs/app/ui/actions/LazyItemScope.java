// Stand-in: Compose foundation's LazyItemScopeImpl (internal) under the name the files use, a shape only (TaskDispatcher kind 0).
package app.ui.actions;

public final class LazyItemScope {
}
