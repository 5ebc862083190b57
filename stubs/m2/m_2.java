// Stand-in: Compose ui's DrawModifierNode under R8's name m2.m_2: j = draw, on the ContentDrawScope view m2.i0_2.
package m2;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public interface m_2 extends DrawModifierNode {
    void j(i0_2 drawScope);

    @Override
    default void draw(ContentDrawScope scope) { j(new i0_2(scope)); }
}
