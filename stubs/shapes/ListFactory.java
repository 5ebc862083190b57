// Stand-in: RoundedCornerShapeKt under an invented name: of(dp) = RoundedCornerShape(dp).
package shapes;

public final class ListFactory {
    public static f0.e_2 of(float dp) {
        return f0.f_2.a(dp);
    }
}
