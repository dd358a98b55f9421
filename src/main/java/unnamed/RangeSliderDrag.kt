package unnamed

/**
 * A range slider's thumb drag in progress: which thumb, its value when the drag began, the range the
 * values are mapped over for the drag's length, and where on the thumb it was grabbed (in pixels).
 */
class ThumbDrag(
    @JvmField val index: Int,
    @JvmField val amount: Float,
    @JvmField val range: ValuePair,
    @JvmField val grabOffset: Float,
) {
    /** The form the wheel gesture builds, with the range as a Kotlin pair of floats. */
    constructor(index: Int, amount: Float, range: kotlin.Pair<Float, Float>, grabOffset: Float) :
        this(index, amount, ValuePair(range.first, range.second), grabOffset)
}

/**
 * Ends a thumb drag: the pending drag is dropped; when cancelled, the thumb's value from before the
 * drag is put back (resetRange).
 */
fun finishRangeDrag(
    drag: MutableValueState,
    snapping: MutableValueState,
    values: MutableValueState,
    onChange: MutableValueState,
    cancelled: Boolean,
) = resetRange(drag, snapping, values, onChange, cancelled)
