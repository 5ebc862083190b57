// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under its R8 name (a real one); R8 order (mode, delegate); u = initCancellability, m = resume, x = invokeOnCancellation, s = getResult, t = cancel, z = isActive.
package gb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class k_2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> implements oa.c_2 {
    public k_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void u() { initCancellability(); }

    public void m(Object value) { resumeWith(value); }

    public void x(Function1<? super Throwable, Unit> handler) { invokeOnCancellation(handler); }

    public Object s() { return getResult(); }

    public boolean t(Throwable cause) { return cancel(cause); }

    public boolean z() { return isActive(); }
}
