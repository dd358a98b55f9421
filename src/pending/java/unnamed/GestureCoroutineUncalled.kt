// The first commit's GestureCoroutine body that nothing builds, kept here out of the build (moved unchanged, in its
// first-commit text, from GestureCoroutine.kt): detectStylusHandwriting, the stylus-handwriting pointer loop of the
// handwriting node (ContentPaddingNode). Its one starter, GestureCoroutine variant 20, is built only by
// PointerEventCoroutine variant 5 (PointerEventCoroutineUncalled.java), whose one builder ContentPaddingNode is built by
// no file. The wrapper class and the node's members below (from GestureCoroutineParts.kt) are added so that the file parses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import unnamed.ContentPaddingNode as HandwritingNode
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.DelegatingNode

/** The stylus-handwriting node (ContentPaddingNode): whether it has focus, itself as a node, its callback. */
val HandwritingNode.isFocused: Boolean get() = focused
val HandwritingNode.node: Modifier.Node get() = this
fun HandwritingNode.onHandwritingStart() {
    callback.invoke()
}

class GestureCoroutineUncalled {

    internal suspend fun AwaitPointerEventScope.detectStylusHandwriting(handwriting: HandwritingNode) {
        val firstDown = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        val type = firstDown.type.toInt()
        val position = firstDown.position
        // Only pointer types 3 and 4 can start handwriting.
        if (type != 3 && type != 4) return
        val inBounds = position.x >= 0f && position.x < size.width &&
            position.y >= 0f && position.y < size.height
        // An unfocused node whose press starts outside its bounds uses the Main pass, so its
        // children see the events first.
        val pass = if (!handwriting.isFocused && !inBounds) PointerEventPass.Main else PointerEventPass.Initial
        var dragChange: PointerInputChange? = null
        while (true) {
            val event = awaitPointerEvent(pass)
            val change = event.changes.firstOrNull { !it.isConsumed && it.id == firstDown.id && it.pressed }
            // The press stops qualifying after the long-press timeout, if it is consumed or
            // lifted, or if the event has classification 2. Only a move past the handwriting slop
            // starts handwriting.
            if (change == null ||
                change.uptimeMillis - firstDown.uptimeMillis >= viewConfiguration.longPressTimeoutMillis ||
                event.classification == 2
            ) {
                break
            }
            if ((change.position - firstDown.position).getDistance() > viewConfiguration.handwritingSlop) {
                dragChange = change
                break
            }
        }
        if (dragChange == null) return
        if (!handwriting.isFocused) {
            // Focus the first focus target found in the node itself, its delegates or its children
            var node: ModifierNode? = handwriting.node
            var stack: MutableVector<ModifierNode>? = null
            search@ while (true) {
                if (node == null) {
                    if (!handwriting.node.isAttached) {
                        // Visiting children requires the node to be attached.
                        throwIllegalState("visitChildren called on an unattached node")
                    }
                    val branches = MutableVector(arrayOfNulls<ModifierNode>(16))
                    val self = handwriting.node
                    val child = self.child
                    if (child == null) {
                        addLayoutNodeChildren(branches, self)
                    } else {
                        branches.add(child)
                    }
                    branches@ while (branches.size != 0) {
                        val branch = branches.removeAt(branches.size - 1)
                        // Branches without the bit anywhere in their aggregate kinds are skipped,
                        // but their layout children are still queued.
                        if ((branch.aggregateChildKindSet and 0x400) == 0) {
                            addLayoutNodeChildren(branches, branch)
                            continue
                        }
                        var candidate: ModifierNode? = branch
                        while (candidate != null) {
                            if ((candidate.kindSet and 0x400) != 0) {
                                var delegateStack: MutableVector<ModifierNode>? = null
                                var current: ModifierNode? = candidate
                                while (current != null) {
                                    if (current is FocusTargetNode) {
                                        current.requestFocus()
                                        break@search
                                    }
                                    if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                        var count = 0
                                        var delegate = current.delegate
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                // A single matching delegate is followed in place,
                                                // while further matches are pushed to be visited
                                                // afterwards.
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    val pending = delegateStack
                                                        ?: MutableVector(arrayOfNulls<ModifierNode>(16)).also { delegateStack = it }
                                                    if (current != null) {
                                                        pending.add(current)
                                                        current = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) continue
                                    }
                                    current = popOrNull(delegateStack)
                                }
                                continue@branches
                            }
                            candidate = candidate.child
                        }
                    }
                    break
                }
                if (node is FocusTargetNode) {
                    node.requestFocus()
                    break
                }
                if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                    var count = 0
                    var delegate = node.delegate
                    while (delegate != null) {
                        if ((delegate.kindSet and 0x400) != 0) {
                            count++
                            if (count == 1) {
                                node = delegate
                            } else {
                                val pending = stack
                                    ?: MutableVector(arrayOfNulls<ModifierNode>(16)).also { stack = it }
                                if (node != null) {
                                    pending.add(node)
                                    node = null
                                }
                                pending.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    if (count == 1) continue
                }
                node = popOrNull(stack)
            }
        }
        handwriting.onHandwritingStart()
        dragChange.consume()
        // After handwriting starts, every remaining change of the first pointer is consumed until
        // it lifts or something else consumes it.
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val change = event.changes.firstOrNull { !it.isConsumed && it.id == firstDown.id && it.pressed } ?: return
            change.consume()
        }
    }
}
