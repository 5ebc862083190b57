// Stand-in: the `() -> Rect?` of BringIntoViewRequester.bringIntoView under an invented name.
package app.bounds;

public interface BoundsProvider extends kotlin.jvm.functions.Function0<Object> {
}
