// Stand-in holder: hands on to the Kotlin standard library's Result check (kotlin.ResultKt.throwOnFailure),
// which Kotlin code can't call by name, for the Kotlin suspend-lambda bodies that call ResultChecks.throwOnFailure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

object ResultChecks {
    /** Rethrows the exception of a failed Result handed to a continuation; does nothing for any other value. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
