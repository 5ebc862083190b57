// Stand-in: androidx.compose.ui.text.input.TextFieldValue under another name the sources use: content = its annotated text
// (x2.g_2; .text). c3.z_2, the TextFieldValue holder, is-a this.
package textinput;

public abstract class TextValue {
    public final x2.g_2 content;

    protected TextValue(x2.g_2 content) {
        this.content = content;
    }
}
