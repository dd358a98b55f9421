// Stand-in holder: the invented holder name RuntimeSupport hands on to kotlin.ResultKt.throwOnFailure
// and rememberComposableLambda (rememberLambda). Its other callers' members are not here.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object RuntimeSupport {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposablesLibrary.lambda(key, block, composer)

    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
}
