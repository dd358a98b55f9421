// Hand-on to Compose foundation's LazyListState.scrollToItem under the form LayerClampCoroutine calls
// it by: worker.process(priority, ClampWork(worker, index, offset, null)), the scroll and its step.
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/** The scroll-to-item step: the list brought to index, offset by offset pixels. */
@Suppress("UNUSED_PARAMETER")
class ClampWork(val state: LazyListState, val index: Int, val offset: Int, completion: Continuation<*>?)

/** Runs the step; scrollToItem takes the list with the default priority, the one the callers pass. */
@Suppress("UNUSED_PARAMETER")
suspend fun LazyListState.process(priority: MutatePriority, work: ClampWork) = scrollToItem(work.index, work.offset)
