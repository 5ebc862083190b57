// Stand-in: a library record under R8's name as app.parental.SortComparator kind 2 orders it (d = its view or null, a = a flag
// that sorts first, b = priority, higher first, c = index); nothing in the sources makes one.
package h7;

public final class o_2 {
    public Object d;
    public boolean a;
    public int b;
    public int c;
}
