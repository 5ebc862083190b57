/*
 * Gives SearchTextField and PinField the names their restart blocks call, passing every argument
 * on unchanged, including the composer and the changed mask.
 */
package fields;

/** The restart blocks' names for ui.GartatixHelpers' fields: InputField = SearchTextField, LabeledInputField = PinField. */
public final class InputFields {
    private InputFields() {
    }

    public static void InputField(c3.z_2 value, String hint, xa.c_2 onValueChange, r1.z_2 focusRequester, xa.a_2 onDone,
            m1.p_2 modifier, v0.f0_2 composer, int changed) {
        ui.GartatixHelpers.SearchTextField(value, hint, onValueChange, focusRequester, onDone, modifier, composer, changed);
    }

    /**
     * The query, the focus flag and both key callbacks go straight through to PinField, in the
     * same order.
     */
    public static void LabeledInputField(String query, String hint, boolean focused, xa.c_2 onFocusChange, xa.a_2 onClick,
            r1.z_2 focusRequester, xa.a_2 onKeyBack, m1.p_2 modifier, v0.f0_2 composer, int changed) {
        ui.GartatixHelpers.PinField(query, hint, focused, onFocusChange, onClick, focusRequester, onKeyBack, modifier, composer, changed);
    }
}
