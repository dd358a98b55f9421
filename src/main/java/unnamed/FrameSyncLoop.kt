@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as unnamed
import unnamed.ItemGestureState as DragState
import androidx.compose.ui.input.pointer.PointerEventPass

private suspend fun unnamed.FrameSyncLoop(
    owner: DragState,
    onModifierPress: Function1<Any?, Any?>,
    onDragMove: Function0<Any?>,
    onDrop: Function1<Any?, Any?>,
) {
    val down = pf2.a(this, false, PointerEventPass.Initial)
    val start = te1.g(down.c, owner.viewport.offset())

    // First key whose bounds contain the press position
    val key = owner.keys.firstOrNull { owner.itemBounds[it]?.a(start) == true }
    if (!owner.enabled || key == null) {
        return
    }
    // Presses inside an excluded area are ignored
    if (owner.excludedBounds[key]?.a(start) == true) {
        return
    }
    // Except for mouse input, dragging without a long press has to start on the handle
    val draggable = if (owner.requiresHandle && down.i != 2) {
        owner.handleBounds[key]?.a(start) == true
    } else {
        true
    }
    val modifierPressed = cp1.r(i.x.d)
    // A later change of generation cancels this gesture and blocks the long press highlight.
    val generation = owner.generation
    var timeout = e().d()
    var lastUptime = down.b
    if (modifierPressed) {
        down.a()
        onModifierPress.invoke(key)
    }

    var longPressed = false
    var cancelled = false
    var handled = false
    var kept = false
    try {
        while (true) {
            // A deadline applies only while a long press can still start; after that the wait has
            // no limit.
            val event = if (!longPressed && !cancelled && owner.dragKey() == null && !modifierPressed) {
                h(timeout) { a(PointerEventPass.Initial) }
            } else {
                a(PointerEventPass.Initial)
            }
            if (event == null) {
                // The long press timeout has elapsed
                if (down.i != 2 && owner.enabled && generation == owner.generation) {
                    owner.setPressedKey(key)
                }
                longPressed = true
                continue
            }

            // Ends the gesture once the first pointer is missing from an event.
            val change = event.a.firstOrNull { it.a == down.a } ?: break
            val position = change.c
            val pressed = change.d
            val uptime = change.b
            // Deducts the time between events so the long press still fires on the first deadline;
            // 500 left with events 120 apart leaves 380. Floored at 1.
            timeout = (timeout - (uptime - lastUptime)).coerceAtLeast(1L)
            if (!pressed && change.c()) {
                break
            }

            if (!owner.enabled || !owner.keys.contains(key) || generation != owner.generation) {
                cancelled = true
            }
            val moved = te1.e(te1.f(position, down.c)) > e().e()
            if (!draggable && !longPressed && moved) {
                cancelled = true
            }
            if (!cancelled && !modifierPressed && moved && pressed && (draggable || longPressed)) {
                if (owner.dragKey() != key) {
                    owner.dragKeyState.value = key
                    // The press highlight ends once dragging starts.
                    owner.setPressedKey(null)
                    if (!owner.requiresHandle) {
                        owner.dragPreview.value =
                            DragPreview(key, owner.keys, owner.layoutSnapshot(), owner.viewport, start)
                    }
                }
            }
            if (owner.dragKey() == key && !cancelled) {
                owner.dragPosition = te1.g(position, owner.viewport.offset())
                onDragMove.invoke()
                change.a()
            }
            if ((longPressed && down.i != 2) || modifierPressed || (cancelled && !pressed)) {
                change.a()
            }
            if (pressed) {
                lastUptime = uptime
                continue
            }

            // Pointer released
            handled = true
            if (!cancelled && owner.dragKey() == key) {
                kept = true
                onDrop.invoke(key)
            }
            break
        }
    } finally {
        // Runs on every exit, cancellation included. Preview and target outlive the gesture only
        // after a delivered drop; drag key and gesture flag are always reset.
        if (!handled) {
            owner.setPressedKey(null)
        }
        if (!kept) {
            owner.dragPreview.value = null
            owner.dragTarget.value = null
        }
        owner.dragKeyState.value = null
        owner.gestureActive.value = false
    }
}
