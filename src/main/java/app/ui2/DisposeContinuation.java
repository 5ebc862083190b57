/*
 * Provides a coroutine body that releases a ColorScheme and reports any Throwable from the release
 * instead of letting it escape. invoke builds a fresh copy through create, which carries over the
 * scheme and kind and stores the coroutine scope, then runs invokeSuspend on that copy with Unit.
 * Kinds 1 to 3 release unconditionally, while kind 0 releases only when ExitDialogKt.exitState is
 * YesNo.YES. ExitDialogKt remembers a kind 0 instance and launches it from the exit dialog.
 */
package app.ui2;

import app.ui.resources.CoroutineUtils;
import kotlin.Unit;
import colors.ColorScheme;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import suspending.SuspendLambda;

/**
 * kind selects the branch in all three overridden methods. create copies it unchanged into the new
 * instance, except that any value above 2 becomes 3.
 */
public final class DisposeContinuation extends SuspendLambda implements Function2 {
    public final int kind;
    public final ColorScheme scheme;
    /**
     * Holds the CoroutineScope passed to create; it is set only on instances that create returns.
     */
    public Object scope;

    public DisposeContinuation(ColorScheme colorScheme, Continuation continuation, int i) {
        // The 2 is the arity handed to SuspendLambda, matching the scope and continuation that
        // invoke receives.
        super(2, continuation);
        this.kind = i;
        this.scheme = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // A new instance is made on each call, so the scope is stored on that copy rather
                // than on the remembered one. The value invokeSuspend returns is discarded and
                // Unit is returned instead.
                DisposeContinuation disposeContinuation = (DisposeContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                disposeContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                DisposeContinuation disposeContinuation2 = (DisposeContinuation) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                disposeContinuation2.invokeSuspend(unit2);
                return unit2;
            case 2:
                DisposeContinuation disposeContinuation3 = (DisposeContinuation) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                disposeContinuation3.invokeSuspend(unit3);
                return unit3;
            default:
                DisposeContinuation disposeContinuation4 = (DisposeContinuation) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                disposeContinuation4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                DisposeContinuation disposeContinuation = new DisposeContinuation(this.scheme, continuation, 0);
                disposeContinuation.scope = obj;
                return disposeContinuation;
            case 1:
                DisposeContinuation disposeContinuation2 = new DisposeContinuation(this.scheme, continuation, 1);
                disposeContinuation2.scope = obj;
                return disposeContinuation2;
            case 2:
                DisposeContinuation disposeContinuation3 = new DisposeContinuation(this.scheme, continuation, 2);
                disposeContinuation3.scope = obj;
                return disposeContinuation3;
            default:
                DisposeContinuation disposeContinuation4 = new DisposeContinuation(this.scheme, continuation, 3);
                disposeContinuation4.scope = obj;
                return disposeContinuation4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        ColorScheme colorScheme = this.scheme;
        switch (i) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // throwOnFailure runs first, so a failed resume result is rethrown before any
                // release is attempted.
                CoroutineUtils.throwOnFailure(obj);
                // exitState is a final field set to YesNo.YES, so this branch runs whenever kind
                // is 0.
                if (ExitDialogKt.exitState == YesNo.YES) {
                    try {
                        ColorScheme.release(colorScheme);
                    } catch (Throwable th) {
                        CoroutineUtils.reportError(th);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                CoroutineUtils.throwOnFailure(obj);
                try {
                    ColorScheme.release(colorScheme);
                } catch (Throwable th2) {
                    CoroutineUtils.reportError(th2);
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                CoroutineUtils.throwOnFailure(obj);
                try {
                    ColorScheme.release(colorScheme);
                } catch (Throwable th3) {
                    CoroutineUtils.reportError(th3);
                }
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                CoroutineUtils.throwOnFailure(obj);
                try {
                    ColorScheme.release(colorScheme);
                } catch (Throwable th4) {
                    CoroutineUtils.reportError(th4);
                }
                return Unit.INSTANCE;
        }
    }
}
