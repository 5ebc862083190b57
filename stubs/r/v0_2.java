// Stand-in: shape of Compose animation-core's SeekableTransitionState (its private duration fields), as app.db.CatalogQueryTask's merged lambda reads it.
package r;

public class v0_2 {
    public long R;
    public k1.y_2 T;
    public Object S;
    public o0_2 a0;
    public void F() {}
    public void I() {}
}
