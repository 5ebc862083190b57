package lambdas;

/**
 * The search bar's back while editing (kind 0): ends editing and hides the keyboard, as its exit action
 * (app.ui2.CallbackAction kind 0) does; a null keyboard is skipped.
 */
public final class EditingBackAction implements xa.a_2 {
    public final int kind;
    public final xa.c_2 onEditingChange;
    public final n2.j2_2 keyboard;

    public EditingBackAction(int kind, xa.c_2 onEditingChange, n2.j2_2 keyboard) {
        this.kind = kind;
        this.onEditingChange = onEditingChange;
        this.keyboard = keyboard;
    }

    @Override
    public Object c() {
        onEditingChange.a(Boolean.FALSE);
        if (keyboard != null) {
            keyboard.hide();
        }
        return ka.r_2.a;
    }
}
