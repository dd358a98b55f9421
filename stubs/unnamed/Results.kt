// Stand-in holder: the invented holder name Results hands on to the Kotlin standard library's Result checks.
package unnamed

object Results {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
    @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = ResultChecks.exceptionOrNull(result)
}
