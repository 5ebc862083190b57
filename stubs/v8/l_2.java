// Stand-in: Guava Splitter.SplittingIterator (package-private in Guava) under its R8 name: the pieces the real splitter gives.
package v8;

import java.util.Iterator;

public final class l_2 implements Iterator<String> {
    private final Iterator<String> pieces;

    public l_2(m_2 strategy, d0.x0_2 splitter, CharSequence toSplit, int kind) { pieces = splitter.real.split(toSplit).iterator(); }

    @Override public boolean hasNext() { return pieces.hasNext(); }

    @Override public String next() { return pieces.next(); }
}
