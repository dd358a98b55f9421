// Stand-in holder: the invented holder name RuntimeSupport hands on to kotlin.ResultKt.throwOnFailure.
// Its other callers' members are not here.
package unnamed

object RuntimeSupport {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
}
