// Stand-in: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under the obfuscated member names the sources read (b LocalContext, c LocalResources of ui 1.8).
package n2

import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object AndroidCompositionLocals_androidKt {
    @JvmField val b = LocalContext

    /** LocalResources as ui 1.8 has it: the context's resources, read again when the configuration changes. */
    @JvmField val c: ProvidableCompositionLocal<Resources> = compositionLocalWithComputedDefaultOf {
        LocalConfiguration.currentValue
        LocalContext.currentValue.resources
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getLocalLifecycleOwner() = androidx.compose.ui.platform.LocalLifecycleOwner
}
