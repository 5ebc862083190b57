// Stand-in: Guava ImmutableList (as bundled by Media3) under its R8 name: a read-only List view of a real ImmutableList; n = of(x), k = copyOf(array).
package w8;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.List;

public class g0_2 extends AbstractList<Object> {
    public final List<?> list;

    public g0_2(List<?> list) { this.list = list; }

    @Override public Object get(int index) { return list.get(index); }

    @Override public int size() { return list.size(); }

    public static util.collect.w0_2 n(Object element) { return new util.collect.w0_2(ImmutableList.of(element)); }

    public static util.collect.w0_2 k(Object[] elements) { return new util.collect.w0_2(ImmutableList.copyOf(elements)); }
}
