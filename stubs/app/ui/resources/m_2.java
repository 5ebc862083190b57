// Stand-in: the same R8-merged holder as ka.m_2 (kotlin.ResultKt, Guava Preconditions) under another name.
package app.ui.resources;

import com.google.common.base.Preconditions;

public final class m_2 {
    private m_2() {}

    public static void c0(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static Object F(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    public static int u(int index, int size) { return Preconditions.checkElementIndex(index, size); }

    public static void z(int start, int end, int size) { Preconditions.checkPositionIndexes(start, end, size); }
}
