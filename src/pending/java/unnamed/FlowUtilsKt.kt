package unnamed

import androidx.compose.foundation.MutatePriority as StartMode
// This file is MutatorSupport.kt's ScrollableKt copy under another minification (three values, the scrollable
// modifier, the scroll step): its scroll source is MutatorSupport's et1, its element MutatorElement, its
// second value SpecVariant(1).
import unnamed.et1 as ScrollSource
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.Orientation

private val emptyState = EmptyState()
val oneSlotGate = SpecVariant(1)
val sharedChannel = SharedChannel()

fun withOptions(
    modifier: Modifier,
    source: ScrollSource,
    orientation: Orientation,
    enabled: Boolean,
    reversed: Boolean,
    flags: Int
): Modifier {
    return modifier.then(MutatorElement(source, orientation, enabled, reversed, null))
}

/**
 * The scroll pass fills accumulated, which is converted to an offset only after scroll returns.
 */
suspend fun measureDelay(controller: ScrollController, delta: Long): te1 {
    val accumulated = Ref.FloatRef()
    val task = TextSearchTask(controller, delta, accumulated, null, 3)
    controller.scroll(StartMode.Default, task)
    val result = controller.toOffset(accumulated.value)
    return te1(result)
}
