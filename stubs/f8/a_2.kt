// Stand-in: coil.Coil (the image loader singleton) under its R8 name; a(context) = Coil.imageLoader(context), as a loader
// with the R8 member names (b = execute, c = memoryCache).
package f8

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.SuccessResult

class a_2 private constructor() {
    class Loader(@JvmField val loader: ImageLoader) {
        suspend fun b(request: p8.i): Any {
            val result = loader.execute(request.real)
            return if (result is SuccessResult) p8.o_2(result) else result
        }

        fun c(): n8.e_2? = loader.memoryCache?.let { n8.e_2(it) }
    }

    companion object {
        @JvmStatic fun a(context: Context): Loader = Loader(Coil.imageLoader(context))
    }
}
