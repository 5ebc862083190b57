// Stand-in: androidx.compose.ui.platform.MotionDurationScaleImpl (internal) under its R8 name; N = the scale factor state the animator-duration-scale flow writes.
package n2

class c2_2 : androidx.compose.ui.MotionDurationScale {
    @JvmField val N = v0.a1(1f)
    override val scaleFactor: Float get() = N.g()
}
