/*
 * Wraps another Action and chooses its behavior by case. Case 2 returns the inner result clamped
 * into [0, 1] as a Float, and every other case runs the inner action and returns Unit.INSTANCE.
 */
package app.ui2;

import app.ui.resources.Unit;

public final class ClampedFloatSource implements function.Action {
    public final int caseIndex;
    public final function.Action inner;

    public ClampedFloatSource(int value0, function.Action value1) {
        this.caseIndex = value0;
        this.inner = value1;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.inner.invoke();
                break;
            case 1:
                this.inner.invoke();
                break;
            case 2:
                // Clamp the source value to the range [0, 1].
                float value = ((Number) this.inner.invoke()).floatValue();
                // Example: -0.3 becomes 0 and 1.7 becomes 1, while NaN fails both comparisons and
                // is returned as NaN.
                if (value < 0.0f) {
                    value = 0.0f;
                }
                if (value > 1.0f) {
                    value = 1.0f;
                }
                return Float.valueOf(value);
            default:
                this.inner.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
