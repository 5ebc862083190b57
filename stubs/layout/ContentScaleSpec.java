// Stand-in: compose ui's ContentScale companion values under an invented name.
package layout;

public final class ContentScaleSpec {
    private ContentScaleSpec() {}

    public static final androidx.compose.ui.layout.ContentScale crop = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
}
