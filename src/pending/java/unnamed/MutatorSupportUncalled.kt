// The first commit's MutatorSupport members that nothing reached uses, kept here out of the build (moved unchanged from MutatorSupport.kt): frameClockHolder (read by no file) and withFrameTime (a copy of Compose's semanticsScrollBy scroll step, the same function as FlowUtilsKt.measureDelay under another minification; called only by FloatAnimation's mode 0, which nothing builds, and by its own continuation copy, ContinuationImpl 25). 1 error left: FrameClockSource, the third value, is in no file (FlowUtilsKt's SharedChannel is the same value, undefined too); by the 1.12.2 jar's field order it would be ScrollableKt's UnityDensity, but that order is not the first commit's library's (its second value stands as SpecVariant(1)), so nothing proves it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.jvm.internal.Ref

// The scrolling logic whose fling this runs: the first commit's ScrollController (Compose's ScrollingLogic copy), whose
// one-argument step i is toOffset, as its other callers (UiLambda 11, CoroutineTask2 15) read it, and g its scroll.
// withFrameTime is FlowUtilsKt's measureDelay (ScrollableKt's semanticsScrollBy) under this minification: its block,
// FrameTimeBlock(accumulated, state, velocity, null, 5), is measureDelay's TextSearchTask(controller, delta, accumulated, null, 3).
import unnamed.ScrollController as jt1

val frameClockHolder = FrameClockSource()

/**
 * Runs the frame block through state.scroll at MutationPriority.Default, then passes the value it
 * accumulated to state.toOffset.
 */
suspend fun withFrameTime(state: jt1, velocity: Long): r61 {
    val accumulated = Ref.FloatRef()
    state.scroll(MutationPriority.Default, TextSearchTask(state, velocity, accumulated, null, 3))
    return r61(state.toOffset(accumulated.value))
}
