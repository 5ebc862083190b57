// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
package app.platform

enum class PlatformKind { ANDROID, NATIVE }

object Platforms {
    /** This program runs on Android. */
    @JvmStatic fun current(): PlatformKind = PlatformKind.ANDROID
}
