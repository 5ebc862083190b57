// Stand-in: readable alias of foundation-layout BoxKt (boxMeasure = maybeCachedBoxMeasurePolicy).
package app.compose.layout;

public final class BoxLayout extends z.Layouts {
}
