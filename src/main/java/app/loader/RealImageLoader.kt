/*
 * Builds an image loading pipeline and runs single requests through it. The constructor picks a
 * bitmap policy by SDK level, copies the component lists from the given ChannelRow, appends
 * built-in mappers, keyers, fetcher factories and a decoder factory, and keeps the result as
 * componentRegistry, with ChainInterceptor added at the end of interceptors. executeRequest merges
 * the loader's defaults into a request, observes its lifecycle, calls the target's onStart,
 * resolves the size, runs LoaderTask on the request's dispatcher, and hands success or error to
 * the target, through a transition when the target supports one. Errors other than cancellation
 * become an ErrorResult, and the lifecycle observer is removed in every case.
 */
package app.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import app.bitmap.BitmapPolicy
import app.config.ActionTracker
import app.decode.DefaultDecoderFactory
import app.fetch.FetcherFactory
import app.fetch.UriFetcherFactory
import app.intercept.ChainInterceptor
import app.key.FileKeyer
import app.key.UriKeyer
import app.map.DataMapper
import app.memory.MemoryCache
import app.request.ErrorResult
import app.request.LifecycleDelegate
import app.request.LoadRequest
import app.request.NullRequestData
import app.request.NullRequestDataException
import app.request.RequestDefaults
import app.request.RequestResult
import app.request.SuccessResult
import app.sync3.CatalogHelper
import app.sync4.PlayerSuspendTask
import app.target.LoadTarget
import app.tasks.LoaderTask
import app.transition.NoTransition
import app.util.BitmapSupport
import app.util.ListenerCallback
import app.util.LoaderOptions
import app.util.OreoBitmapPolicy
import app.view.TransitionTarget
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * The memory and disk caches are lazy, so neither is created until first read.
 */
class RealImageLoader(
    val context: Context,
    val defaults: RequestDefaults,
    val memoryCacheLazy: Lazy<MemoryCache?>,
    val diskCacheLazy: Lazy<*>,
    fetcherLazy: Lazy<*>,
    components: ChannelRow,
    options: LoaderOptions
) {
    val eventListener: LoaderOptions = options
    val engine: ActionTracker
    val componentRegistry: ChannelRow
    val interceptors: List<Any?>

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
        val callback = ListenerCallback(this)
        val tracker = ActionTracker()
        tracker.callback = callback
        val sdkInt = Build.VERSION.SDK_INT
        // API 26 and 27 get their own bitmap policy; below 26 or when restricted the policy is disabled.
        tracker.bitmapPolicy = if (sdkInt >= 26 && !BitmapSupport.restricted) {
            // Worked case: SDK 30, not restricted, gives BitmapPolicy(true); SDK 27 gives
            // OreoBitmapPolicy; SDK 25 gives BitmapPolicy(false).
            if (sdkInt != 26 && sdkInt != 27) BitmapPolicy(true) else OreoBitmapPolicy()
        } else {
            BitmapPolicy(false)
        }
        engine = tracker

        val catalogHelper = CatalogHelper()
        // toMutableList copies each list, so the built-ins added below never change the caller's
        // ChannelRow, and the caller's components stay ahead of the built-ins.
        catalogHelper.interceptors = components.interceptors.toMutableList()
        catalogHelper.mappers = components.mappers.toMutableList()
        catalogHelper.keyers = components.keyers.toMutableList()
        catalogHelper.fetcherFactories = components.fetcherFactories.toMutableList()
        catalogHelper.decoderFactories = components.decoderFactories.toMutableList()
        // Registration order is kept, including the two mappers for Uri.
        catalogHelper.addMapper(DataMapper(2), pb.n_2::class.java)
        catalogHelper.addMapper(DataMapper(5), String::class.java)
        catalogHelper.addMapper(DataMapper(1), Uri::class.java)
        catalogHelper.addMapper(DataMapper(4), Uri::class.java)
        catalogHelper.addMapper(DataMapper(3), Int::class.javaObjectType)
        catalogHelper.addMapper(DataMapper(0), ByteArray::class.java)
        val uriKeyer = UriKeyer()
        // Keyers are appended directly as a keyer paired with the data class it handles.
        val keyers = catalogHelper.keyers as ArrayList<Any?>
        keyers.add(Pair(uriKeyer, Uri::class.java))
        val fileKeyer = FileKeyer(options.fileKeyerOption)
        keyers.add(Pair(fileKeyer, File::class.java))
        // For Uri data, UriFetcherFactory is the first built-in entry, ahead of the three numbered
        // factories for Uri; it receives the lazy fetcher and disk cache.
        catalogHelper.addFetcherFactory(UriFetcherFactory(fetcherLazy, diskCacheLazy, options.fetcherOption), Uri::class.java)
        catalogHelper.addFetcherFactory(FetcherFactory(5), File::class.java)
        catalogHelper.addFetcherFactory(FetcherFactory(0), Uri::class.java)
        catalogHelper.addFetcherFactory(FetcherFactory(3), Uri::class.java)
        catalogHelper.addFetcherFactory(FetcherFactory(6), Uri::class.java)
        catalogHelper.addFetcherFactory(FetcherFactory(4), Drawable::class.java)
        catalogHelper.addFetcherFactory(FetcherFactory(1), Bitmap::class.java)
        catalogHelper.addFetcherFactory(FetcherFactory(2), ByteBuffer::class.java)
        val decoderFactory = DefaultDecoderFactory(options.firstDecoderOption, options.secondDecoderOption)
        val decoderFactories = catalogHelper.decoderFactories as ArrayList<Any?>
        decoderFactories.add(decoderFactory)
        // The same interceptor list goes into componentRegistry and forms the head of
        // interceptors.
        val interceptorList = ka.c_2.i0(catalogHelper.interceptors as ArrayList<*>)
        componentRegistry = ChannelRow(
            interceptorList,
            ka.c_2.i0(catalogHelper.mappers as ArrayList<*>),
            ka.c_2.i0(keyers),
            ka.c_2.i0(catalogHelper.fetcherFactories as ArrayList<*>),
            ka.c_2.i0(decoderFactories)
        )
        // ChainInterceptor is always the last element, after every configured interceptor.
        interceptors = interceptorList + ChainInterceptor(this, callback, engine)
        AtomicBoolean(false)
    }

    /**
     * Runs the request task on Dispatchers.Main.immediate, so a caller already on the main thread
     * is not dispatched again; returns whatever the task produces.
     */
    suspend fun execute(request: LoadRequest): Any? {
        return withContext(
            Dispatchers.Main.immediate,
            PlayerSuspendTask(this, request, null, 2) as suspend CoroutineScope.() -> Any?
        )
    }

    /**
     * Each read goes through the Lazy, and the first read creates the cache.
     */
    val memoryCache: MemoryCache?
        get() = memoryCacheLazy.value

    companion object {
        @JvmStatic
        suspend fun executeRequest(loader: RealImageLoader, initialRequest: LoadRequest, type: Int): Any? {
            val job = coroutineContext.job
            val lifecycle = initialRequest.lifecycle
            // The delegate ties the request's lifecycle to the calling coroutine's job.
            val delegate = LifecycleDelegate(lifecycle, job)
            val builder = LoadRequest.newBuilder(initialRequest)
            // The loader's defaults replace the request's, and any cached value is dropped before
            // the build.
            builder.defaults = loader.defaults
            builder.cachedValue = null
            val request = builder.build()
            val listener = LoadListener.NONE
            try {
                // A request without data fails at once; the catch below turns this into an
                // ErrorResult delivered to the target.
                if (request.data === NullRequestData) {
                    throw NullRequestDataException("The request's data is null.")
                }
                lifecycle.addObserver(delegate)
                // Only type 0 takes this extra step on the lifecycle.
                if (type == 0) {
                    ka.m_2.i(request.lifecycle)
                }
                // Reading the memory cache creates its lazy value before the load starts.
                loader.memoryCache
                request.target?.onStart(null)
                val size = request.sizeResolver.size()
                // The actual load runs on the request's own dispatcher, with the size resolved
                // beforehand; the outcome must be a RequestResult.
                val result = withContext(
                    request.dispatcher,
                    LoaderTask(request, loader, size, listener, null, null, 3) as suspend CoroutineScope.() -> Any?
                ) as RequestResult
                when (result) {
                    is SuccessResult -> {
                        val target = request.target
                        val resultRequest = result.request
                        // A transition runs only for targets that accept one, and NoTransition is
                        // skipped: then the result is set on the target directly.
                        if (target is TransitionTarget) {
                            val transition = resultRequest.transitionFactory.create(target, result)
                            if (transition !is NoTransition) {
                                transition.run()
                            } else {
                                target.onSuccess(result.drawable)
                            }
                        } else {
                            target?.onSuccess(result.drawable)
                        }
                    }
                    is ErrorResult -> onError(result, request.target, listener)
                }
                // Both success and error results are returned to the caller after delivery to the
                // target.
                return result
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // Cancellation is rethrown unreported, so the job's cancellation goes on up
                    // and the target's onError is not called.
                    throw e
                }
                // Any other failure, including the null-data case, becomes an ErrorResult built by
                // ActionTracker.errorResult.
                val result = ActionTracker.errorResult(request, e)
                onError(result, request.target, listener)
                return result
            } finally {
                // Runs on every exit, including when the observer was never added because the data
                // check failed.
                delegate.lifecycle.removeObserver(delegate)
            }
        }

        @JvmStatic
        fun onError(result: ErrorResult, target: LoadTarget?, listener: LoadListener) {
            val request = result.request
            if (target is TransitionTarget) {
                val transition = request.transitionFactory.create(target, result)
                if (transition !is NoTransition) {
                    transition.run()
                } else {
                    target.onError(result.drawable)
                }
            } else {
                target?.onError(result.drawable)
            }
        }
    }
}
