// Stand-in: compose foundation's InlineChildren (g0.i.a): each inline content range of the text draws its content with the range's text.
package g0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class i {
    private i() {}

    public static void a(x2.g_2 text, List contents, Composer composer, int changed) {
        String all = text.s.getText();
        for (Object o : contents) {
            AnnotatedString.Range range = (AnnotatedString.Range) o;
            ((Function3) range.getItem()).invoke(all.substring(range.getStart(), range.getEnd()), composer, 0);
        }
    }
}
