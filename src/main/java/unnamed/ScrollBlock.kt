package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/**
 * The scroll block of CanvasComposeKt.scrollBy (ScrollableState.scrollBy): scrolls by [delta] in
 * the scroll scope and keeps what the scrollable consumed in [consumed]. [kind] tells the call
 * sites apart.
 */
class ScrollBlock(
    private val consumed: Ref.FloatRef,
    private val delta: Float,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        consumed.value = scope.scrollBy(delta)
    }
}
