// Stand-in: x2.f_2 = an R8 lambda class; kind 1 = the comparator by range start (AnnotatedString's sortedBy { it.start }).
package x2;

import java.util.Comparator;

public final class f_2 implements Comparator<Object> {
    private final int kind;

    public f_2(int kind) { this.kind = kind; }

    @Override public int compare(Object l, Object r) { return Integer.compare(((e_2) l).b, ((e_2) r).b); }
}
