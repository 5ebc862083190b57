// Stand-in: compose foundation's LazyListScope under an invented name (the LazyRow body's receiver): the b0.i wrapper of the real
// one (the lazy lists of r4.i and ab.a_2 hand their content one), which it also holds as scope.
package lazy;

public final class ItemListScope extends b0.i {
    public final b0.i scope;

    public ItemListScope(b0.i scope) {
        super(scope.s);
        this.scope = scope;
    }
}
