/*
 * Writes an incoming value into a MutableState and then forwards it to a callback, with caseIndex
 * choosing what is stored and what is forwarded. Cases 0 and 1 store a TextValue and pass on its
 * text. Case 2 stores and forwards a focus flag. Case 3 and the default branch store false and
 * pass the argument through.
 */
package app.ui2;

import app.ui.resources.Unit;

public final class StateUpdateCallback implements function.Function1 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;
    public final runtime.MutableState state;

    public StateUpdateCallback(kotlin.jvm.functions.Function1 callbackFn, runtime.MutableState stateHolder, int tag) {
        this.caseIndex = tag;
        this.callback = callbackFn;
        this.state = stateHolder;
    }

    /** ui.GartatixHelpers' form (its states are v0 states, every one of which is a runtime.MutableState). */
    public StateUpdateCallback(xa.c_2 callbackFn, v0.v0_2 stateHolder, int tag) {
        this((kotlin.jvm.functions.Function1) callbackFn, (runtime.MutableState) stateHolder, tag);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                textinput.TextValue textValue = (textinput.TextValue) obj;
                // The state is written before the callback runs, so the callback already sees the
                // new value.
                lang.Intrinsics.checkParameterNotNull("it", textValue);
                this.state.setValue(textValue);
                String str = textValue.content.text;
                this.callback.invoke(str);
                break;
            case 1:
                textinput.TextValue textValue2 = (textinput.TextValue) obj;
                lang.Intrinsics.checkParameterNotNull("it", textValue2);
                this.state.setValue(textValue2);
                String str2 = textValue2.content.text;
                this.callback.invoke(str2);
                break;
            case 2:
                focus.FocusState focusState = (focus.FocusState) obj;
                lang.Intrinsics.checkParameterNotNull("it", focusState);
                Boolean focused = Boolean.valueOf(focusState.isFocused());
                this.state.setValue(focused);
                kotlin.jvm.functions.Function1 function1 = this.callback;
                // This is the only case that allows a null callback; the state is still updated
                // when it is null.
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(focusState.isFocused()));
                    break;
                }
                break;
            case 3:
                // Case 3 checks that the argument is a non-null ChannelEntity, while the default
                // branch forwards obj without that check.
                lang.Intrinsics.checkParameterNotNull("channel", (app.db.ChannelEntity) obj);
                Boolean closed = Boolean.FALSE;
                this.state.setValue(closed);
                this.callback.invoke(obj);
                break;
            default:
                Boolean closed2 = Boolean.FALSE;
                this.state.setValue(closed2);
                this.callback.invoke(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
