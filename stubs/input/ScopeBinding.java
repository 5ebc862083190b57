// Stand-in: compose ui's TextInputSession under an invented name, holding the real one: publish(old, new) = updateState.
package input;

import androidx.compose.ui.text.input.TextFieldValue;

public final class ScopeBinding {
    public final androidx.compose.ui.text.input.TextInputSession session;

    public ScopeBinding(androidx.compose.ui.text.input.TextInputSession session) {
        this.session = session;
    }

    public void publish(Object oldValue, Object newValue) {
        session.updateState((TextFieldValue) oldValue, (TextFieldValue) newValue);
    }
}
