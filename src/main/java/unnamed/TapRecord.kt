package unnamed

/**
 * A released tap, kept so that the next tap can be paired with it into a double tap: when it was
 * released (uptime, ms), by which kind of pointer (its type code), in which zone of the panel (kind is the same
 * zone) and where it went down (packed, x in the high 32 bits).
 */
class TapRecord(val uptime: Long, val pointerType: Int, val zone: String, val position: Long) {
    val kind: String get() = zone
    val uptimeMillis: Long get() = uptime
}
