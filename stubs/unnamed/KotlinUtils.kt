// Stand-in holder: the invented holder name KotlinUtils hands on to Kotlin library functions (launch, maxOf).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object KotlinUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job = launchWithMask(scope, context, block, mask)

    @JvmStatic
    fun maxOf(a: Float, vararg other: Float): Float = kotlin.comparisons.maxOf(a, *other)
}
