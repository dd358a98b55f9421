// The text cursor regions of the host (CanvasHost.cursorRegions, which HostComposeView reads to keep the
// platform's pointer icon over text): CanvasComposeKt's interactive modifier (hostTracked) keeps one region per
// call site, under the same locals as the drag modifiers of Locals.kt (whether tracking is on, the layer and the
// group the element belongs to). Its layer changes go through CanvasHostAction kind 2.
package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.boundsInRoot
import art.capycanvas.CanvasHost

object ScreenLocals {
    /** Whether regions are tracked (DragDropModifiersKt's drag-enabled local, on by default). */
    @JvmField val booleanLocal = dragEnabledLocal

    /** The layer of the region (DragDropModifiersKt's layer-priority local, 0 by default). */
    @JvmField val intLocal = dragThresholdLocal
}

object WindowLocals {
    /** The group (bubble) the region belongs to, or null (DragDropModifiersKt's drag-source local). */
    @JvmField val intLocal = dragSourceLocal
}

/**
 * Kind 6: hostTracked's disposable effect; leaving the composition drops the call site's region.
 * Kind 8, made as (host, kind): the command search's close button (CommandSearchContent), an action that
 * closes the search as toggle_search does: the first commit's am kind 9, which it hands on to (HostAction 12
 * is the same step).
 */
class HostCallback(private val kind: Byte, private val host: CanvasHost, private val token: Any?) : AnyCallback1, Action<Any?>,
    kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(host: CanvasHost, kind: Byte) : this(kind, host, null)

    /** Kotlin's function casts go by this arity: the effect (kind 6) takes its scope, the action (kind 8) nothing. */
    override val arity: Int get() = if (kind.toInt() == 8) 0 else 1

    override fun invoke(): Any? {
        if (kind.toInt() != 8) throw IllegalStateException("HostCallback kind $kind is no action")
        return am(host, 9).invoke()
    }

    override fun invoke(value: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            host.cursorRegions.remove(token)
        }
    }
}

/** hostTracked's positioned callback: the region is the element's bounds in the root view, with its layer, root view and group. */
class HostViewCallback(
    private val host: CanvasHost,
    private val token: Any?,
    private val level: Int,
    private val view: View,
    private val group: Int?,
    private val kind: Byte,
) : AnyCallback1 {
    override fun invoke(value: Any?): Any? {
        val bounds = (value as DrawScope2).coordinates.boundsInRoot()
        host.cursorRegions[token] = TextCursorRegion(Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom), level, view.rootView, group)
        return Unit
    }
}
