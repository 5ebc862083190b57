// Stand-in: compose text's FontWeight under an invented name: EMPHASIS = SemiBold (weight: the b3.k_2 it stands for).
package app.seal;

public final class SealMode {
    public static final SealMode EMPHASIS = new SealMode(b3.k_2.P);
    public final b3.k_2 weight;

    private SealMode(b3.k_2 weight) {
        this.weight = weight;
    }
}
