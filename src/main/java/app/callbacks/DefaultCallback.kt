package app.callbacks

// R8's merged default lambdas as TypedDelegate.download takes them: kind 22 is the default onProgress (bytes, total), which does nothing.
class DefaultCallback(val kind: Int, marker: Byte) : xa.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? = Unit
}
