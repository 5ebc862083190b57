// Stand-in: Guava Splitter.Strategy (private in Guava) under its R8 name: b = iterator(splitter, toSplit).
package v8;

import java.util.Iterator;

public interface m_2 {
    Iterator<String> b(d0.x0_2 splitter, CharSequence toSplit);
}
