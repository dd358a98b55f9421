package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType

/**
 * A released tap, kept so that the next tap can be paired with it into a double tap: when it was
 * released (uptime, ms), by which kind of pointer, in which zone of the panel (kind is the same
 * zone) and where it went down.
 */
class TapRecord(val uptime: Long, val pointerType: PointerType, val zone: String, val position: Offset) {
    val kind: String get() = zone
    val uptimeMillis: Long get() = uptime
}
