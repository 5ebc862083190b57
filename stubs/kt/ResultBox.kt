// Stand-in: kotlin.Result's box (what `new Result(value)` is in R8's Java): boxes an invokeSuspend result (a value or a Result.Failure).
@file:JvmName("ResultBox")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kt

fun box(value: Any?): Any = Result<Any?>(value)
