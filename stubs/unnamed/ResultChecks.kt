// Stand-in holder: hands on to the Kotlin standard library's Result checks (kotlin.ResultKt.throwOnFailure,
// Result.exceptionOrNull), which Kotlin code can't call by name, for the callers of ResultChecks.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

object ResultChecks {
    /** Rethrows the exception of a failed result handed to a continuation; any other value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun checkResult(result: Any?) = throwOnFailure(result)

    /** The exception of a failed result, or null for a value. */
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = if (result is Result.Failure) result.exception else null
}
