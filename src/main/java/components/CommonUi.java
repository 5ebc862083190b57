package components;

/** Shared UI helpers; fontSize(n) is n sp as a packed TextUnit. */
public final class CommonUi {
    private CommonUi() {
    }

    public static long fontSize(int sp) {
        return a.a_2.M(sp);
    }
}
