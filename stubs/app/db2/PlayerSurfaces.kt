// Stand-in: media3-ui-compose 1.8's PlayerSurface and its PlayerSurfaceInternal (the artifact is not in the build), which R8 merged
// into RangeUtils (PlayerSurface, PlayerSurfaceContent): the surface type's view, set on the player while shown, cleared on dispose.
@file:JvmName("PlayerSurfaces")

package app.db2

import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import app.jobs.ClearVideoSurfaceViewFunction
import app.jobs.ClearVideoTextureViewFunction
import app.jobs.SetVideoSurfaceViewFunction
import app.jobs.SetVideoTextureViewFunction

/** surfaceType 1 is a SurfaceView, 2 a TextureView. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlayerSurface(player: q4.p0_2, modifier: Modifier, surfaceType: Int) {
    when (surfaceType) {
        1 -> PlayerSurfaceContent(player, modifier, { SurfaceView(it) }, SetVideoSurfaceViewFunction.INSTANCE as (Any?, Any?) -> Any?,
            ClearVideoSurfaceViewFunction.INSTANCE as (Any?, Any?) -> Any?)
        2 -> PlayerSurfaceContent(player, modifier, { TextureView(it) }, SetVideoTextureViewFunction.INSTANCE as (Any?, Any?) -> Any?,
            ClearVideoTextureViewFunction.INSTANCE as (Any?, Any?) -> Any?)
        else -> throw IllegalArgumentException("Unrecognized surface type: $surfaceType")
    }
}

@Composable
fun PlayerSurfaceContent(player: q4.p0_2?, modifier: Modifier, createView: (Context) -> View, setVideoView: (Any?, Any?) -> Any?,
                         clearVideoView: (Any?, Any?) -> Any?, onSurfaceSizeChanged: (View) -> Any? = {}) {
    var view by remember { mutableStateOf<View?>(null) }
    AndroidView(factory = { createView(it) }, modifier = modifier, update = { view = it })
    val shown = view ?: return
    DisposableEffect(shown, player) {
        val listener = object : Player.Listener {
            override fun onSurfaceSizeChanged(width: Int, height: Int) { onSurfaceSizeChanged(shown) }
        }
        player?.addListener(listener)
        if (player?.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE) == true) setVideoView(player, shown)
        onDispose {
            player?.removeListener(listener)
            if (player?.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE) == true) clearVideoView(player, shown)
        }
    }
}
