// Stand-in: Compose foundation's LazyListIntervalContent (internal) under the name the files use, a shape only (TaskDispatcher kind 0).
package app.ui.actions;

public class LazyListScope {
}
