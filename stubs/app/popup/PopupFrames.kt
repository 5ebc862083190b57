// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.popup

object PopupFrames {
    /** The per-frame callback of the popup's position poll: it only waits for the frame. */
    @JvmField val ON_FRAME: (Long) -> Unit = {}

    /** PopupLayout's private locationOnScreen array (Kotlin can't tell it from View's hidden getLocationOnScreen()). */
    @JvmStatic fun locationOnScreen(popup: android.view.View): IntArray =
        popup.javaClass.getDeclaredField("locationOnScreen").apply { isAccessible = true }.get(popup) as IntArray
}
