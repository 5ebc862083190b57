// Stand-in: kotlin.ranges.ClosedFloatRange (internal) under R8's name: the range 0..end that a progress semantics reads.
package bb;

public final class a_2 implements kotlin.ranges.ClosedFloatingPointRange<Float> {
    private final float end;

    public a_2(float end) {
        this.end = end;
    }

    @Override public Float getStart() { return 0f; }
    @Override public Float getEndInclusive() { return end; }
    @Override public boolean lessThanOrEquals(Float a, Float b) { return a <= b; }
    @Override public boolean contains(Float value) { return value >= 0f && value <= end; }
    @Override public boolean isEmpty() { return !(0f <= end); }
}
