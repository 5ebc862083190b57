// Stand-in: Guava ImmutableList under a second R8 name (the same list view as w8.g0_2); i() = builder(), j = copyOf.
package util.collect;

import java.util.List;

public class g0_2 extends w8.g0_2 {
    public g0_2(List<?> list) { super(list); }

    public static d0_2 i() { return new d0_2(); }

    public static w0_2 j(java.util.Collection<?> items) { return new w0_2(com.google.common.collect.ImmutableList.copyOf(items)); }
}
