// Stand-in: a boxed androidx.compose.ui.input.key.KeyEvent as the sources read it (app.keys.KeyEventWrapper): event = nativeEvent = the android KeyEvent.
package app.keys;

public class KeyEventWrapper {
    public final android.view.KeyEvent event;
    public final android.view.KeyEvent nativeEvent;

    public KeyEventWrapper(android.view.KeyEvent event) {
        this.event = event;
        this.nativeEvent = event;
    }
}
