/*
 * Writes the single argument it is called with into one MutableState, with caseIndex choosing how
 * that argument is cast and turned into the stored value. Most cases store the argument as given,
 * as a Boolean, String, ViewMode, k2.v_2 or LoadingStage. The focus cases store the result of b()
 * on an r1.d0_2 instead of the argument itself. Case 17 hands a boolean to PlayerScreenKt.setFlag,
 * and case 25 always stores FALSE. The add-list modal uses indexes 11 to 15 for its name, server,
 * user, password and URL fields.
 */
package app.player;

import app.browse.ViewMode;
import app.ui.resources.Unit;
import v0.MutableState;
import xa.Function1;
import ya.Intrinsics;

public final class StateSetterCallback implements Function1 {
    public final int caseIndex;
    public final MutableState state;

    /**
     * The argument is cast to MutableState when the object is built, so a state of another type
     * fails here rather than on the first invoke.
     */
    public StateSetterCallback(v0.v0_2 mutableState, int i) {
        this.caseIndex = i;
        this.state = (MutableState) mutableState;
    }

    @Override // xa.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            // The Boolean cases (0, 5, 20, 22, 23) unbox the argument before storing it, so a null
            // argument throws before the state is touched.
            case 0:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                // The casts mean that an argument of the wrong type for the chosen index throws
                // ClassCastException, leaving the state unchanged.
                Intrinsics.e("it", (k2.v_2) obj);
                this.state.setValue((k2.v_2) obj);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.e("it", (ViewMode) obj);
                this.state.setValue((ViewMode) obj);
                return Unit.INSTANCE;
            case 3: {
                // Cases 3, 6 to 10 and 16 behave the same: they store focusState.b() rather than
                // the r1.d0_2 itself.
                r1.d0_2 focusState = (r1.d0_2) obj;
                Intrinsics.e("it", focusState);
                this.state.setValue(focusState.b());
                return Unit.INSTANCE;
            }
            case 4:
                Intrinsics.e("it", (String) obj);
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 5:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 6: {
                r1.d0_2 focusState = (r1.d0_2) obj;
                Intrinsics.e("it", focusState);
                this.state.setValue(focusState.b());
                return Unit.INSTANCE;
            }
            case 7: {
                r1.d0_2 focusState = (r1.d0_2) obj;
                Intrinsics.e("it", focusState);
                this.state.setValue(focusState.b());
                return Unit.INSTANCE;
            }
            case 8: {
                r1.d0_2 focusState = (r1.d0_2) obj;
                Intrinsics.e("it", focusState);
                this.state.setValue(focusState.b());
                return Unit.INSTANCE;
            }
            case 9: {
                r1.d0_2 focusState = (r1.d0_2) obj;
                Intrinsics.e("it", focusState);
                this.state.setValue(focusState.b());
                return Unit.INSTANCE;
            }
            case 10: {
                r1.d0_2 focusState = (r1.d0_2) obj;
                Intrinsics.e("it", focusState);
                this.state.setValue(focusState.b());
                return Unit.INSTANCE;
            }
            // Indexes 11 to 15, 19, 24 and the default case all store the String as given; 24
            // differs only in the name "kind" passed to Intrinsics.e.
            case 11:
                Intrinsics.e("it", (String) obj);
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.e("it", (String) obj);
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.e("it", (String) obj);
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 14:
                Intrinsics.e("it", (String) obj);
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 15:
                Intrinsics.e("it", (String) obj);
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 16: {
                r1.d0_2 focusState = (r1.d0_2) obj;
                Intrinsics.e("it", focusState);
                this.state.setValue(focusState.b());
                return Unit.INSTANCE;
            }
            case 17:
                // Only this case leaves the write to PlayerScreenKt.setFlag instead of calling
                // setValue here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PlayerScreenKt.setFlag(this.state, booleanValue);
                return Unit.INSTANCE;
            case 18:
                Intrinsics.e("it", (ViewMode) obj);
                this.state.setValue((ViewMode) obj);
                return Unit.INSTANCE;
            case 19:
                Intrinsics.e("it", (String) obj);
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 20:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 21:
                // The only case that stores without passing the argument to Intrinsics.e or
                // unboxing it, so a null LoadingStage is stored as null.
                this.state.setValue((LoadingStage) obj);
                return Unit.INSTANCE;
            case 22:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 23:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 24:
                Intrinsics.e("kind", (String) obj);
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 25:
                ((Boolean) obj).booleanValue();
                // The incoming Boolean is unboxed but ignored: true and false both leave the state
                // at FALSE.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Every index outside 0 to 25, negative ones included, is handled as a String write.
            default:
                Intrinsics.e("it", (String) obj);
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
        }
    }
}
