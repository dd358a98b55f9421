/*
 * Moves an anchored draggable to item. When enabled is true it snaps there at once; otherwise it
 * animates over 200 ms. When this call turns enabled from on to off, a pending snap that the host
 * holds for this slot is applied first, so the animation starts from that point.
 */
package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo

class DelayedSyncAction(val enabledState: MutableState<Boolean>, val enabled: Boolean, val syncer: AnchoredDraggableState<Item>, val item: Item, val host: CanvasHost, val slot: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val wasOn = enabledState.value
        // True only for a change from on to off.
        val changed = wasOn && !enabled
        enabledState.value = enabled
        if (enabled) {
            syncer.snapTo(item)
            return
        }
        if (changed) {
            val ci = host.pendingSnap
            if (ci != null && ci.first == slot) {
                syncer.snapTo(ci.second)
            }
        }
        syncer.animateTo(item, tween(200))
    }
}
