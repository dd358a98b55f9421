// Stand-in holder: the pointer handlers the new-drawing panels (NewDrawingUi.panelSection: c, the colour
// drawer: d) put on their backgrounds. A pointer input node on the panel makes it the target of every tap
// on it, so taps between the panel's controls stay on the panel and never reach what lies under it; the
// handlers themselves do nothing with the events.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

object bo0 {
    @JvmField val c: PointerInputEventHandler = PointerInputEventHandler { }
    @JvmField val d: PointerInputEventHandler = PointerInputEventHandler { }
}
