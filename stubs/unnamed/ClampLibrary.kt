// Hand-on to Kotlin's coerceIn and until and to the packing of a text range, under the holder name the
// files call (Clamp): the library part. src/pending/java/unnamed/Clamp.java extends this class and holds
// the app's own members.
package unnamed

open class ClampLibrary {
    companion object {
        /** value.coerceIn(min, max) */
        @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
        @JvmStatic fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
        @JvmStatic fun j(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        /** start until end */
        @JvmStatic fun until(start: Int, end: Int): kotlin.ranges.IntRange = start until end

        /** TextRange(start, end), packed: start in the high 32 bits, end in the low 32 bits. */
        @JvmStatic fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}
