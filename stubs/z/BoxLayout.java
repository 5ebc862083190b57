// Stand-in: readable alias of foundation-layout BoxKt (Box, policyFor = maybeCachedBoxMeasurePolicy).
package z;

public final class BoxLayout extends Layouts {
}
