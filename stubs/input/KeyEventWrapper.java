// Stand-in: a boxed androidx.compose.ui.input.key.KeyEvent under another name the sources use (input.KeyEventWrapper).
package input;

public class KeyEventWrapper extends app.keys.KeyEventWrapper {
    public KeyEventWrapper(android.view.KeyEvent event) {
        super(event);
    }
}
