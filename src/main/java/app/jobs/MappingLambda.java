/*
 * One Function1 class wraps a captured function, and kind chooses how the argument is adapted
 * before and after calling it. Some branches pass the argument straight through, and others pass a
 * value read from it. Kind 2 also records the function's result in shared state under a lock.
 */
package app.jobs;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m2.c2_2;

import r1.d0_2;

import t.n0_2;

public final class MappingLambda implements Function1 {
    public final int kind;
    public final Function1 function;

    public MappingLambda(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kinds 0 to 4 have their own branch. Any other value uses the default, which reads a()
        // from a d0_2.
        switch (this.kind) {
            case 0:
                Context context = (Context) p0;
                ya.j_2.e("it", context);
                return (View) this.function.invoke(context);
            case 1:
                d0_2 focusState = (d0_2) p0;
                ya.j_2.e("it", focusState);
                // Kind 1 passes the state's b() value, while the default passes a() instead. Both
                // return Unit whatever the function returns.
                this.function.invoke(focusState.b());
                return Unit.INSTANCE;
            case 2:
                k1.g_2 result = (k1.g_2) this.function.invoke((k1.m_2) p0);
                // The read and write of k1.o_2.d happen together under k1.o_2.c, so two calls of
                // this branch cannot interleave their updates.
                synchronized (k1.o_2.c) {
                    k1.o_2.d = k1.o_2.d.e(result.g());
                }
                return result;
            case 3:
                Long l = (Long) p0;
                // Unboxing makes a null argument fail with NullPointerException before the function
                // runs.
                l.longValue();
                return this.function.invoke(l);
            case 4:
                c2_2 node = (c2_2) p0;
                // Only n0_2 nodes carry the Z field passed to the function, so any other node
                // throws here.
                if (!(node instanceof n0_2)) {
                    throw new IllegalStateException("Node is not a GestureNode instance");
                }
                Boolean value = (Boolean) this.function.invoke(((n0_2) node).Z);
                // A null result from the function throws NullPointerException here instead of being
                // returned.
                value.getClass();
                return value;
            default:
                d0_2 previousState = (d0_2) p0;
                ya.j_2.e("it", previousState);
                this.function.invoke(previousState.a());
                return Unit.INSTANCE;
        }
    }
}
