package unnamed

import androidx.compose.foundation.MutatePriority as StartMode
import androidx.compose.foundation.gestures.Orientation as dh1
import androidx.compose.ui.Modifier

private val emptyState = EmptyState()
val oneSlotGate = SlotGate(1)
val sharedChannel = SharedChannel()

fun withOptions(
    modifier: Modifier,
    source: ScrollSource,
    orientation: dh1,
    enabled: Boolean,
    reversed: Boolean,
    flags: Int
): Modifier {
    return modifier.then(ScrollOptionsElement(source, orientation, enabled, reversed, null))
}

/**
 * The scroll pass fills accumulated, which is converted to an offset only after runScroll returns.
 */
suspend fun measureDelay(controller: ScrollController, delta: Long): te1 {
    val accumulated = SerializableFloat()
    val task = TextSearchTask(controller, delta, accumulated, null, 3)
    controller.runScroll(StartMode.Default, task)
    val result = controller.toOffset(accumulated.value)
    return te1(result)
}
