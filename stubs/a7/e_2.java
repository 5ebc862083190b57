// Stand-in: a library lambda under R8's name (a7.e_2), the one kind called: 19 = a lazy grid item's content type, null (LazyGridScope.item's default), as GridContentBuilder's footer takes it.
package a7;

public final class e_2 implements xa.c_2 {
    public final int kind;

    public e_2(int kind) { this.kind = kind; }

    @Override
    public Object a(Object index) { return null; }
}
