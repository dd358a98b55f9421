// Stand-in holder: the Kotlin standard library's Result check (kotlin.ResultKt.throwOnFailure), which
// a resumed state machine runs on the value it is handed, under the short name the callers use.
package unnamed

class up1 {
    companion object {
        /** Rethrows the exception of a failed result; any other value passes. */
        @JvmStatic
        fun H(result: Any?) = ResultChecks.throwOnFailure(result)
    }
}
