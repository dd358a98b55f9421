// The first commit's TextSearchTask kinds that nothing reached builds, kept here out of the build (moved unchanged from TextSearchTask.kt): 1 a sync session's text load (SyncSession and loadText, which no file defines), 3 a scroll controller's spring step (its frame step UiLambda kind 11) and 4 the text context menu's show step (foundation's TextContextMenuGestureNode.tryShowContextMenu launch) (copies of Compose internals; 3 is built only by FlowUtilsKt and MutatorSupportUncalled, which stay out), with the constructors of kinds 1 and 4.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
// Kind 4 is foundation's TextContextMenuGestureNode.tryShowContextMenu launch (the jar's $tryShowContextMenu$1 takes
// the node, the packed click offset, the menu provider and the data provider): owner is the node (u = its
// onPreShowContextMenu), the source the TextContextMenuProvider (handle = showTextContextMenu), the target its
// TextContextMenuDataProvider.
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode

// The wrapper lines only hold the kinds: TextSearchTask's fields and invoke's head as the built class has them.
class TextSearchTaskUncalled : suspend (Any?) -> Unit {
    private var kind: Int = 0
    private var owner: Any? = null
    private var source: Any? = null
    private var target: Any? = null
    private var requestId: Long = 0

    constructor(
        sync: SyncSession,
        text: String,
        requestId: Long,
        textValue: String
    ) {
        this.kind = 1
        this.owner = sync
        this.source = text
        this.requestId = requestId
        this.target = textValue
    }

    /**
     * Kind 4 has no explicit branch and is handled by the else branch.
     */
    constructor(owner: TextContextMenuGestureNode, requestId: Long, source: TextContextMenuProvider, target: TextContextMenuDataProvider) {
        this.kind = 4
        this.owner = owner
        this.requestId = requestId
        this.source = source
        this.target = target
    }

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                val session = owner as SyncSession
                val text = loadText(session.host, source as String)
                val expectedKey = target as String
                // Only publish if the request is still the latest one for the same key
                if (requestId == session.latestRequestId &&
                    expectedKey == session.host.currentKey() &&
                    session.isActive() &&
                    !session.stopped &&
                    !session.paused
                ) {
                    // Stale or interrupted requests leave the result unchanged.
                    session.resultText.value = text
                }
            }
            3 -> {
                val controller = arg as ScrollController
                val axis = source as ScrollingLogic
                // Here requestId is the packed offset to scroll by, not an identifier; the scroll
                // logic turns it into a distance along its axis.
                val distance = with(axis) { Offset(requestId).toFloat() }
                val velocity = target as Ref.FloatRef
                // ScrollTask kind 15 is UiLambda kind 11 (its body waits in UiLambdaUncalled): the semantics scroll's
                // animation frame over the same three values in this order (the consumed distance, the scroll logic, its scope).
                val step = UiLambda(velocity, axis, controller, 11) as (Float, Float) -> Unit
                // Springs from 0 to the derived distance, starting at zero velocity.
                animate(0f, distance, 0f, spring(), step)
            }
            else -> {
                val callbacks = owner as TextContextMenuGestureNode
                val handler = source as TextContextMenuProvider
                val action = target as TextContextMenuDataProvider
                val onStart = callbacks.onPreShowContextMenu
                // The start callback is optional. The handler runs either way.
                if (onStart != null) {
                    onStart(Offset(requestId))
                }
                handler.showTextContextMenu(action)
            }
        }
    }
}
