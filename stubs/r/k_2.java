// Stand-in: shape of Compose animation-core's AnimationVector1D as app.db.CatalogQueryTask's merged converter lambdas use it (field a = value, a(i) = get(i)).
package r;

public class k_2 {
    public float a;
    public k_2(float a) { this.a = a; }
    public float a(int index) { return a; }
}
