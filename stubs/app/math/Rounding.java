// Stand-in: kotlin.math's roundToInt under an invented name.
package app.math;

public final class Rounding {
    private Rounding() {
    }

    public static int round(float v) { return kotlin.math.MathKt.roundToInt(v); }
}
