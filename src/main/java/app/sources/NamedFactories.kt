// Factories that take the named arguments Kotlin callers pass to these Java data classes.
package app.sources

import java.util.ArrayList

/** ProviderCategoryOrderManifest built with the constructor's parameter names (Kotlin callers name their arguments). */
fun ProviderCategoryOrderManifest(entries: ArrayList<*>?, liveCount: Int, movieCount: Int, seriesCount: Int, @Suppress("UNUSED_PARAMETER") named: Unit = Unit): ProviderCategoryOrderManifest = ProviderCategoryOrderManifest(entries, liveCount, movieCount, seriesCount)
