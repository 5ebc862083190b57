// Stand-in: x2.h_2 = AnnotatedStringKt: a = getLocalSpanStyles-like (the ranges of s.L inside [start, end), made local;
// the filter argument is not read); b = intersect(lStart, lEnd, rStart, rEnd).
package x2;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public static List<e_2> a(g_2 s, int start, int end, Object filter) {
        if (s.L == null) return null;
        ArrayList<e_2> out = new ArrayList<>();
        for (Object o : s.L) {
            e_2 r = (e_2) o;
            if (b(start, end, r.b, r.c)) out.add(new e_2(Math.max(start, r.b) - start, Math.min(end, r.c) - start, r.a));
        }
        return out;
    }

    public static boolean b(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }

    /** Compose's contains(baseStart, baseEnd, targetStart, targetEnd) for ranges, an empty range at the end only in an empty one. */
    static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
            && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
