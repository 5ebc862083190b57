/*
 * Bundles many small actions on one state holder, chosen by SwitchingField. Cases 0 to 16 run the
 * Function0 held in the state, 17 and 18 wrap a held Function1, and 19 returns what the held
 * function yields. Cases 20 to 27 write a parental object or null, and the last two read the value
 * back as a List or a Boolean. Each case casts the state's contents, so every instance must pair a
 * switch value with a state of the matching type, or a ClassCastException follows.
 */
package app.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import v0.j2_2;
import v0.v0_2;

public final class StateAccessor implements Function0 {
    /**
     * Fixed at construction; any value outside 0 to 28 takes the default Boolean read.
     */
    public final int SwitchingField;
    public final v0_2 stateHolder;

    public StateAccessor(v0_2 stateHolder, int switchingField) {
        this.SwitchingField = switchingField;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.SwitchingField) {
            // These seventeen cases are identical: the held function is fetched at call time and
            // invoked, so the newest value in the state runs.
            case 0:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 3:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 4:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 5:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 6:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 7:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 8:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 9:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 10:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 11:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 12:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 13:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 14:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 15:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            case 16:
                ((Function0) this.stateHolder.getValue()).invoke();
                return Unit.INSTANCE;
            // Cases 17 and 18 return new objects built around the held Function1 instead of
            // calling it.
            case 17:
                return new b0.i((Function1) this.stateHolder.getValue());
            case 18:
                return new c0.h_2((Function1) this.stateHolder.getValue());
            // The held function's result is cast to d0.y_2 and returned, so it must yield that
            // type or null.
            case 19:
                return (d0.y_2) ((Function0) this.stateHolder.getValue()).invoke();
            // Cases 20, 22 and 25 store VerifyCurrentPin, ChangePin or EnableExtra; the other
            // cases up to 27 store null.
            case 20:
                this.stateHolder.setValue(parental.VerifyCurrentPin.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 22:
                this.stateHolder.setValue(parental.ChangePin.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 24:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.stateHolder.setValue(app.parental.EnableExtra.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            // The null check covers only a null holder; a holder whose value is not a List fails
            // the cast.
            case 28:
                j2_2 observableState = this.stateHolder;
                return observableState != null ? (List) observableState.getValue() : null;
            // A null value passes the Boolean cast and is returned as null.
            default:
                return (Boolean) this.stateHolder.getValue();
        }
    }
}
