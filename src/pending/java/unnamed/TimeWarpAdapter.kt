package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
// Kind 0 is foundation's CombinedClickableNode.DoubleKeyClickState (the first commit's NativeCallContinuation reads the
// clickable's press states as this class and sets enabled once the double-tap minimum time has passed): its source is
// the key click's Job, enabled its doubleTapMinTimeMillisElapsed. Kind 1 is ScrollableNestedScrollConnection.
import kotlinx.coroutines.Job as NestedScrollOwner

/**
 * kind records the constructor used: 0 for a NestedScrollOwner, 1 for a ScrollController.
 */
class TimeWarpAdapter private constructor(
    val kind: Byte,
    val source: Any,
    var enabled: Boolean,
) : OffsetProvider {
    constructor(source: NestedScrollOwner) : this(0, source, false)

    constructor(source: ScrollController, enabled: Boolean) : this(1, source, enabled)

    // Consumes the leftover scroll unless a scroll is already in progress.
    override fun getOffsetLong(consumed: Long, sourceType: Int, available: Long): Long {
        // The result stays zero when disabled or while a scroll is in progress, so nothing is
        // consumed.
        var result = 0L
        if (enabled) {
            val controller = source as ScrollController
            if (!controller.scrollState.isScrollInProgress) {
                result = controller.toOffset(
                    controller.applyDirection(
                        controller.scrollState.dispatchRawDelta(
                            controller.applyDirection(
                                controller.mainAxisValue(available),
                            ),
                        ),
                    ),
                )
            }
        }
        return result
    }

    override suspend fun getSpan(
        consumed: Long,
        available: Long,
    ): ElapsedTime {
        var result = 0L
        if (enabled) {
            val controller = source as ScrollController
            var left = 0L
            // During a running fling, left stays zero, so the whole available amount is subtracted
            // as consumed.
            if (!controller.isAnimating) {
                left = (suspendCoroutineUninterceptedOrReturn<Any?> { controller.performFling(available, it) } as ElapsedTime).value
            }
            result = ElapsedTime.subtract(available, left)
        }
        return ElapsedTime(result)
    }
}
