// Stand-in: androidx.compose.ui.platform.SoftwareKeyboardController under another name the sources use; n2.j2_2 (its holder) is-a this.
package channels;

public interface ChannelSource {
}
