/*
 * An update function that raises a long to at least the given floor, which PerfStats uses to keep
 * a running maximum.
 */
package app.log;

import java.util.function.LongUnaryOperator;

public final class MaxWithFloor implements LongUnaryOperator {
    public final long floor;

	public MaxWithFloor(long v) {
        this.floor = v;
    }

    @Override
    public final long applyAsLong(long v) {
        return Math.max(v, floor);
    }
}
