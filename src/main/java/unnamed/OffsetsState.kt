package unnamed

/**
 * The snap offsets a drawing drag gets back for a slide: kind, the offset of the slid card
 * relative to its own card, and the candidate offsets the card may snap to.
 */
data class OffsetsState(
    @JvmField val kind: Int,
    @JvmField val offset: Float,
    @JvmField val candidates: List<Float>,
)
