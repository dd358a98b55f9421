/*
 * Forwards fling velocities to a parent nested-scroll connection and exposes the coroutine scope
 * it is attached with. Pre-fling goes only to preParent, while post-fling prefers preParent and
 * falls back to postParent; with neither set, both return a zero Velocity. coroutineScope reads
 * through scopeHolder, which by default returns the internal scope field.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

class NestedScrollDispatcher {
    var preParent: NestedScrollConnection? = null

    var postParent: NestedScrollConnection? = null

    suspend fun dispatchPreFling(available: Velocity): Velocity {
        return preParent?.resolveParent()?.onPreFling(available) ?: Velocity(0L)
    }

    suspend fun dispatchPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        // resolveParent returns its receiver, so postParent is used only while preParent is null.
        if (preParent?.resolveParent() == null) {
            return postParent?.onPostFling(consumed, available) ?: Velocity(0L)
        }
        return preParent?.resolveParent()?.onPostFling(consumed, available) ?: Velocity(0L)
    }

    internal var scope: CoroutineScope? = null

    var scopeHolder: () -> CoroutineScope? = { scope }

    val coroutineScope: CoroutineScope?
        get() {
            val scope = scopeHolder()
            if (scope != null) {
                return scope
            }
            // Reached when scopeHolder yields null, for example before scope is set.
            EasingAndChecks.throwIllegalStateMessageOnly("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            return null
        }
}

/** The connection a fling is dispatched to: the parent's connection that was set here. */
private fun NestedScrollConnection.resolveParent(): NestedScrollConnection = this
