package home;

/**
 * Foundation's pivot bring-into-view rule (the TV default spec) with the pivot given in pixels: a focused child is scrolled so
 * its leading edge sits at the pivot, or, when it would not fit there, so that its trailing edge meets the container's end.
 */
abstract class PivotSpec implements v.c_2 {
    abstract float pivot(float containerSize);

    @Override
    public float a(float offset, float size, float containerSize) {
        float target = pivot(containerSize);
        if (size <= containerSize && containerSize - target < size) {
            target = containerSize - size;
        }
        return offset - target;
    }
}
