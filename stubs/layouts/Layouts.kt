// Stand-in: foundation-layout names in package layouts (SurfaceContent's): the box and row policies, arrangements, size and
// padding modifiers, and the Surface content's scope.
package layouts

import androidx.compose.foundation.layout.Arrangement as A
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The content scope of a tv Surface (a BoxScope). */
class SurfaceScope(s: BoxScope) : BoxScope by s

/** A modifier under an invented name (ComposeCoreKt.centerAlignment). */
class AlignmentKey(m: Modifier) : Modifier by m

/** An arrangement under an invented name. */
class ComposerLocal(a: A.Horizontal) : A.Horizontal by a

/** A row measure policy (RowKt's), as the node setter takes it. */
class RowLayoutPolicy(p: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by p

object Arrangement {
    @JvmField val horizontalDefault = ComposerLocal(A.Start)
    @JvmStatic fun spacedBy(dp: Float): A.HorizontalOrVertical = z.spacedBy(dp)
}

object BoxMeasurePolicies {
    @JvmStatic fun create(h: A.Horizontal, v: Alignment.Vertical, c: Composer, changed: Int) = RowLayoutPolicy(z.m0_2.a(h, v, c, changed))
}

object BoxLayout {
    @JvmStatic fun measureBox(a: Alignment, propagateMin: Boolean): layout.AlignmentResult = foundation.BoxLayout.measure(a, propagateMin)
    @JvmStatic fun Box(m: Modifier, c: Composer, changed: Int) = z.n_2.a(m, c, changed)
}

object ComposeCoreKt {
    /** fillMaxSize(): the item fills the Surface. */
    @JvmField val centerAlignment = AlignmentKey(Modifier.fillMaxSize())
    /** padding(horizontal = dp). */
    @JvmStatic fun inset(m: Modifier, dp: Float, mask: Int): m1.m_2 = m1.m_2.w(m1.m_2.u(m).padding(horizontal = dp.dp))
    /** width(dp) over the full height. */
    @JvmStatic fun sized(m: Modifier, dp: Float): m1.m_2 = m1.m_2.w(m1.m_2.u(m).width(dp.dp).fillMaxHeight())
    /** padding(vertical = dp). */
    @JvmStatic fun padding(m: Modifier, dp: Int): m1.m_2 = m1.m_2.w(m1.m_2.u(m).padding(vertical = dp.dp))
    @JvmStatic fun sizeOf(m: Modifier, dp: Float): m1.m_2 = z.Layouts.size(m, dp)
}
