package app.state;

import app.ui.compose.ValueState;
import app.ui.functions.OneArgFunction;

/** Writes each value it gets into its state (HomeWelcomeContent's name field: kind 26 the text, kind 27 the editing flag). */
public final class StateUpdateAction implements OneArgFunction {
    public final ValueState state;
    public final int kind;

    public StateUpdateAction(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
