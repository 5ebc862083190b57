package home;

/** ProvideCardShape's scroll pivot at a fixed distance in pixels from the container's leading edge. */
public final class PxCornerSize extends PivotSpec {
    public final float px;

    public PxCornerSize(float px) {
        this.px = px;
    }

    @Override
    float pivot(float containerSize) {
        return px;
    }
}
