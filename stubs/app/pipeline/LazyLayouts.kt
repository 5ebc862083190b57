// Stand-in: foundation's LazyLayout under the names its restart block calls (LicenseInfo.invokeStage = LazyLayout),
// its prefetch state (PrefetchItem) and its measure scope (RecoveryReport), as views over the library's objects.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.pipeline

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composable

class PrefetchItem(@JvmField val state: LazyLayoutPrefetchState)

open class RecoveryReport(@JvmField val scope: LazyLayoutMeasureScope) : layout.MeasureScope(scope)

object LicenseInfo {
    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). */
    @JvmStatic
    @Composable
    fun invokeStage(source: functions.Action, config: modifier.Modifier3, sink: PrefetchItem?, callback: StreamOpener) {
        LazyLayout({ source.invoke() as LazyLayoutItemProvider }, m1.m_2.u(config), sink?.state) { constraints ->
            callback.open(RecoveryReport(this), constraints.value).r
        }
    }
}
