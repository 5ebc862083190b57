package screens;

/** Stores focus in a state: kind 5 gets the focus event (r1.d0_2), kind 6 the Boolean a field hands on (the search bar's rows). */
public final class FocusStateSetter implements xa.c_2 {
    public final v0.v0_2 focused;
    public final int kind;

    public FocusStateSetter(v0.v0_2 focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        focused.setValue(kind == 5 ? ((r1.d0_2) focusState).a() : (Boolean) focusState);
        return ka.r_2.a;
    }
}
