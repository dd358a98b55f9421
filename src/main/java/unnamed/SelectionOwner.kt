package unnamed

/** The owner of a slider selection: where the slider starts, its offset clamped at a start time. */
interface SelectionOwner {
    fun clampOffset(clamper: OffsetClamper, time: Long): Float
}
