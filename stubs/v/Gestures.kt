// Stand-in: foundation gestures FlingBehavior under R8's name (v.i): is-a FlingBehavior; w wraps a library one.
package v

import androidx.compose.foundation.gestures.FlingBehavior

interface i : FlingBehavior {
    companion object {
        @JvmStatic fun w(b: FlingBehavior): i = b as? i ?: W(b)
    }
    private class W(b: FlingBehavior) : i, FlingBehavior by b
}
