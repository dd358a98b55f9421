// Stand-in holder: the invented holder name RuntimeHelpers hands on to Kotlin library functions
// (Result helpers, progression bounds, compareBy, launch).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object RuntimeHelpers {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)

    /** The failed-result value that a continuation is resumed with for this exception. */
    @JvmStatic fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)

    @JvmStatic fun progressionLastElement(start: Int, end: Int, step: Int): Int =
        kotlin.internal.getProgressionLastElement(start, end, step)

    @JvmStatic fun <T> compareByAll(vararg selectors: Function1<T, Comparable<*>?>): Comparator<T> =
        kotlin.comparisons.compareBy(*selectors)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job = launchWithMask(scope, context, block, mask)
}
