/*
 * A flow collector over one MutableState whose behaviour is chosen by kind. Kind 0 reads the state
 * as a one-argument function and passes it each emitted VodBrowseItem. Any other kind treats the
 * emission as a Unit signal and sets the state to true.
 */
package app.browse;

import app.player.NavRailKt;
import kotlin.Unit;
import jb.FlowCollector;
import kotlin.coroutines.Continuation;
import v0.CompositionLocal;
import v0.MutableState;
import xa.Function1;

public final class FlagAction implements FlowCollector {
    public final int kind;
    public final MutableState $state;

    public FlagAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.$state = mutableState;
    }

    @Override // jb.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.$state;
        switch (kind) {
            case 0:
                ((Function1) state.getValue()).invoke((VodBrowseItem) value);
                break;
            default:
                Unit signal = (Unit) value;
                CompositionLocal railExpanded = NavRailKt.RailExpandedLocal;
                // Setting true repeatedly has no further effect beyond the first emission that
                // flips it.
                state.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
