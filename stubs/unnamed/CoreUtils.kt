// Stand-in holder: the invented holder name CoreUtils hands on to Kotlin library functions (launch, asList, listOf).
package unnamed

import androidx.compose.runtime.monotonicFrameClock

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoreUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job = launchWithMask(scope, context, block, mask)

    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()

    @JvmStatic
    fun <T> listOf(array: Array<out T>): List<T> = kotlin.collections.listOf(*array)

    /** The frame clock of a coroutine context (monotonicFrameClock). */
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    @JvmStatic fun frameClock(context: CoroutineContext): androidx.compose.runtime.MonotonicFrameClock =
        context.monotonicFrameClock
}
