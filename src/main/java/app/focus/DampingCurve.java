/*
 * Variant 0 always returns 0; any other variant returns offset minus 0.3 of containerSize, or
 * minus the space left after the item when the item fits the container but is larger than the
 * remaining 70%.
 */
package app.focus;

public final class DampingCurve implements v.c_2 {
    public final int variant;

    public DampingCurve(int variant) {
        this.variant = variant;
    }

    @Override
    public final float a(float offset, float size, float containerSize) {
        switch (this.variant) {
            case 0:
                return 0.0f;
            default:
                // distance reduces to the absolute size. Example with containerSize 1000: size 500
                // gives target 300 and returns offset - 300; size 800 fits but 1000 - 300 < 800,
                // so it returns offset - 200.
                float distance = Math.abs(size + offset - offset);
                int fits = distance <= containerSize ? 1 : 0;
                float target = (0.3f * containerSize) - (0.0f * distance);
                return offset - ((fits != 0 && containerSize - target < distance) ? containerSize - distance : target);
        }
    }
}
