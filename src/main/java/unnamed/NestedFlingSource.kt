/*
 * Forwards fling velocities to a parent FlingNode and returns its answer as a packed value. The
 * parent of primaryNestedScroll comes first. Post-fling falls back to requireParent, and both
 * paths give 0 when no node answers. showError returns the scope that referentEquality supplies,
 * which by default is currentFlowStorage, and throws while that is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier

class NestedFlingSource {
    var primaryNestedScroll: FlingNode? = null
    var requireParent: FlingNode? = null

    var referentEquality: () -> CoroutineScope? = {
        currentFlowStorage
    }

    var currentFlowStorage: CoroutineScope? = null

    suspend fun tryScrollVertically(consumed: Long, available: Long): PackedVelocity {
        val parent = primaryNestedScroll?.findParent()
        return PackedVelocity(
            if (parent == null) {
                requireParent?.afterFling(consumed, available)?.packed ?: 0L
            } else {
                primaryNestedScroll?.findParent()?.afterFling(consumed, available)?.packed ?: 0L
            })
    }

    suspend fun requestParentScrollAxis(available: Long): PackedVelocity {
        val parent = primaryNestedScroll?.findParent()
            ?: return PackedVelocity(0L)

        return PackedVelocity(parent.beforeFling(available).packed)
    }

    fun showError(): CoroutineScope =
        referentEquality()
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
}
