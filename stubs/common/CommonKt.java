// Stand-in: compose ui-unit's Int.sp (a packed TextUnit) under an invented holder name (common.CommonKt).
package common;

public final class CommonKt {
    private CommonKt() {
    }

    public static long sp(int value) {
        return a.a_2.M(value);
    }
}
