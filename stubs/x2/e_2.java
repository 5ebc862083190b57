// Stand-in: x2.e_2 = Compose AnnotatedString.Range (a = item, b = start, c = end); copy(item) = copy with a new item.
package x2;

public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;

    public e_2(int start, int end, Object item) { a = item; b = start; c = end; }

    public e_2 copy(Object item) { return new e_2(b, c, item); }
}
