// Stand-in: compose text's FontWeight under an invented name: NORMAL, SEMI_BOLD, BOLD (weight: the b3.k_2 it stands for).
package font;

public final class BadgeShape {
    public static final BadgeShape NORMAL = new BadgeShape(b3.k_2.N);
    public static final BadgeShape SEMI_BOLD = new BadgeShape(b3.k_2.P);
    public static final BadgeShape BOLD = new BadgeShape(b3.k_2.Q);
    public final b3.k_2 weight;

    private BadgeShape(b3.k_2 weight) {
        this.weight = weight;
    }
}
