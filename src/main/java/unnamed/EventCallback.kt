package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A pointer input block over a panel: kind 4 (VeilLayerContent's notice panel) hands each pointer event in the
 * panel to the handler, so that what happens over the notice is the notice's.
 */
class EventCallback(@JvmField val handler: EventHandler, @JvmField val kind: Byte) : Transformer<Any?, Any?>, PointerInputEventHandler {
    override fun invoke(value: Any?): Any? = throw IllegalStateException("EventCallback kind $kind is a pointer input block")

    override suspend fun PointerInputScope.invoke() {
        if (kind.toInt() != 4) throw IllegalStateException("EventCallback kind $kind is built by nothing")
        awaitPointerEventScope {
            while (true) handler.onEvent(awaitPointerEvent())
        }
    }
}
