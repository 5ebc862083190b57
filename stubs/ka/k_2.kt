// Stand-in: kotlin.Result.Failure (internal in the stdlib) under the name the Kotlin sources test with `is`; Java sites name kotlin.Result.Failure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ka

typealias k_2 = kotlin.Result.Failure
