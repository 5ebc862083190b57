/*
 * Suspend lambda that copies items into resultState only while selectedState still equals query
 * and the list is non-empty, so results for a query that is no longer selected are dropped. invoke
 * builds a fresh copy through create with the given continuation and runs its body at once with
 * Unit. Both switchId values share the same body, and create preserves the selector in the copy.
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;
import java.util.Collection;
import java.util.List;
import app.ui.resources.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import qa.SuspendLambda;
import v0.MutableState;
import xa.Function2;
import ya.Intrinsics;

public final class SelectionUpdateEffect extends SuspendLambda implements Function2 {
    public final MutableState selectedState;
    public final String query;
    public final List items;
    public final int switchId;
    public final MutableState resultState;

    public SelectionUpdateEffect(String query, List items, MutableState selectedState, MutableState resultState, Continuation continuation, int switchId) {
        super(2, continuation);
        this.switchId = switchId;
        this.query = query;
        this.items = items;
        this.selectedState = selectedState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return switch (this.switchId) {
            case 0 -> {
                // Each run happens on a new object holding the same captured values. The value
                // invokeSuspend returns is ignored, and Unit is returned instead.
                SelectionUpdateEffect effect = (SelectionUpdateEffect) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                yield unit;
            }
            default -> {
                SelectionUpdateEffect effect = (SelectionUpdateEffect) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                yield unit;
            }
        };
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return switch (this.switchId) {
            // The copy keeps the selector: 0 stays 0 and every other value becomes 1.
            case 0 -> new SelectionUpdateEffect(this.query, this.items, this.selectedState, this.resultState, continuation, 0);
            default -> new SelectionUpdateEffect(this.query, this.items, this.selectedState, this.resultState, continuation, 1);
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return switch (this.switchId) {
            case 0 -> {
                // A failure result is rethrown before any state is read.
                ResultKt.throwOnFailure(obj);
                // The selected value is cast to String and compared with areEqual, so a null
                // selection matches only a null query. For example, selected "abc" with query
                // "abc" and 3 items sets resultState, while selected "abd" leaves it unchanged.
                if (Intrinsics.areEqual((String) this.selectedState.getValue(), this.query)) {
                    Collection collection = this.items;
                    // An empty list leaves resultState as it was instead of clearing earlier
                    // results.
                    if (!collection.isEmpty()) {
                        this.resultState.setValue(collection);
                    }
                }
                yield Unit.INSTANCE;
            }
            default -> {
                ResultKt.throwOnFailure(obj);
                if (Intrinsics.areEqual((String) this.selectedState.getValue(), this.query)) {
                    Collection collection = this.items;
                    if (!collection.isEmpty()) {
                        this.resultState.setValue(collection);
                    }
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
