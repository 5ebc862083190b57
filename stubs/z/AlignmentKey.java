// Stand-in: readable name of foundation-layout FillElement (fillMaxSize()).
package z;

import androidx.compose.ui.Modifier;

public final class AlignmentKey extends y_2 {
    public AlignmentKey(Modifier m) { super(m); }
}
