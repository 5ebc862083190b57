package home;

/** ProvideCardShape's scroll pivot at a percentage of the container (0: the leading edge). */
public final class PercentCornerSize extends PivotSpec {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    float pivot(float containerSize) {
        return containerSize * percent / 100f;
    }
}
