// Stand-in: shape of Compose animation-core's SeekableTransitionState.SeekingAnimationState (private in the served library), as app.db.CatalogQueryTask's merged lambda reads it.
package r;

public class o0_2 {
    public long a;
    public long g;
    public Object b;
    public long h;
    public k_2 e;
}
