// Stand-in holder: the invented holder name CoroutineSupport hands on to kotlin.ResultKt.throwOnFailure.
package unnamed

object CoroutineSupport {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
}
