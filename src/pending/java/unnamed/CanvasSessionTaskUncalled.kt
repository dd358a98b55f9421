// The first commit's CanvasSessionTask case 25, kept here out of the build (moved unchanged from CanvasSessionTask.kt),
// with the step only it uses (awaitTask, moved from CanvasSessionTaskNames.kt): its only builder, StateToggleHandler
// (the focus-change callback of a Compose FocusableNode copy: isAttached, focusListener, pinHandle, observer), is built
// by no file. Its PendingTask node is not the FocusableNode interface of the app (layer, scope, focus id, parent).
package unnamed

import unnamed.FocusableNode as PendingTask

private class CanvasSessionTaskUncalled(private val target: Any?, private val kind: Byte) {
    suspend fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            25 -> {
                awaitTask(target as PendingTask, null)
                Unit
            }
            else -> null
        }
    }
}

// ---- kind 25: a focused node is brought into view

/**
 * Brings [node] (the focusable node that gained focus) into view within [bounds], or its whole
 * size when null: its parent is asked to lay out again, which places the focused child in view.
 */
suspend fun awaitTask(node: PendingTask, bounds: (() -> Any?)?) {
    node.getParent()?.requestLayout()
}
