// The app's members that R8 merged into the stand-in app.epg.ChannelFlows (Room's DBUtil forwarders): the image loader and a
// focus-restore flow collector; ChannelFlows hands on here.
@file:JvmName("ChannelFlowsApp")

package app.epg

import android.content.Context

/** The app's image loader: Coil's, built from the application context, with the app's memory and disk caches (CacheSupplier kinds 1 and 2). */
fun createAppImageLoader(context: Context): app.loader.g_2 = context.applicationContext.let { ctx ->
    app.loader.g_2(coil.ImageLoader.Builder(ctx).memoryCache { app.sync2.CacheSupplier(ctx, 1).invoke() as coil.memory.MemoryCache }
        .diskCache { app.sync2.CacheSupplier(ctx, 2).invoke() as coil.disk.DiskCache }.build())
}

/**
 * ChannelFlows(3, restorer, state) (BackgroundTaskCoroutine kind 1, built by no file). Its body is in no file; written from
 * the call site (a guess): each event keeps the list's focus to be restored (FocusRestorer.remembered, which FocusLock and
 * restoreRememberedFocus read) and is stored in the state.
 */
@Suppress("UNCHECKED_CAST")
fun focusRestoreCollector(restorer: app.player.FocusRestorer, state: androidx.compose.runtime.MutableState<*>): kotlinx.coroutines.flow.FlowCollector<Any?> =
    kotlinx.coroutines.flow.FlowCollector { event ->
        restorer.remembered = true
        (state as androidx.compose.runtime.MutableState<Any?>).value = event
    }
