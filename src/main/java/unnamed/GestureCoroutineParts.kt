@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.node.requireLayoutNode

// The values GestureCoroutine's bodies take (its variants), under the names the bodies read them by.

/** The pointer a tracking body follows (variant 0): its id (-1 when none is down) and position. */
class TouchTarget {
    @JvmField var pointerId: Long = -1L
    var position: Offset = Offset.Zero
}

/** The time of the last press that a body records (variant 28). */
class DragGroup {
    @JvmField var lastDownTime: Long = 0L
}

/** Told when a press starts and when its pointer lifts (variant 9). */
interface PressListener {
    fun onPressStart()
    fun onPressEnd()
}

/** The press a body keeps while a pointer is down (variant 23): its time and pointer type. */
class PressInfo(@JvmField val uptimeMillis: Long, val type: PointerType)

/** A log of applier operations that variant 3 describes, one line an operation. */
class OperationLog {
    /** How many operations past which the description stops (ten more are shown). */
    @JvmField var limit: Int = 0
    @JvmField val opCodes: MutableList<Int> = ArrayList()
    @JvmField val values: MutableList<Any?> = ArrayList()
    @JvmField val reused: MutableList<Any?> = ArrayList()
}

/** A set of snapshot ids (variant 19): ids below lowerBound listed, the next 128 as two bit sets. */
class IdSet(
    @JvmField val belowBound: LongArray?,
    @JvmField val lowerBound: Long,
    @JvmField val lowerSet: Long,
    @JvmField val upperSet: Long,
)

/** The set that a read-only collection shows (ReadOnlyCollection's delegate). */
val ReadOnlyCollection.backing: Any? get() = delegate

/** A scatter set's slots read the way the map iterators read a map's keys and values. */
val ObjectSet.keys: Array<Any?> get() = elements
val ObjectSet.values: Array<Any?> get() = elements

/** Whether the pointer has left (an Exit event): a hover body reports it as not hovering. */
fun isIdle(event: PointerEvent): Boolean = event.type == PointerEventType.Exit

/** The top entry of a visit stack, taken off; null when the stack is empty or absent. */
fun <T> popOrNull(stack: MutableVector<T>?): T? =
    if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

/** Pushes the head node of each child layout node of node's layout node, in drawing order. */
fun addLayoutNodeChildren(branches: MutableVector<Modifier.Node>, node: Modifier.Node) {
    val children = node.requireLayoutNode().zSortedChildren
    for (index in children.size - 1 downTo 0) {
        branches.add(children[index].nodes.head)
    }
}

/** Waits for a secondary-button press of every pointer in an event and hands back its first change. */
suspend fun AwaitPointerEventScope.awaitPress(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
            return event.changes[0]
        }
    }
}

/** One entry of a scatter map, as the entry iterator (variant 4) yields it; kind is the iterator's variant. */
class MapEntryView(override val key: Any?, override val value: Any?, @JvmField val kind: Int) : Map.Entry<Any?, Any?>

/** A job's state as kotlinx.coroutines keeps it (a single child's handle, or its list of handlers), which the children iterator (variant 7) walks. */
val kotlinx.coroutines.Job.state: Any? get() = (this as kotlinx.coroutines.JobSupport).state
