// Hand-on to Compose's unit conversions under the holder name the files call Bits
// (IntSize.toSize on the packed forms: width in the high 32 bits, height in the low).
package unnamed

object Bits {
    /** IntSize.toSize: a packed int size as a packed float size. */
    @JvmStatic fun toBits(intSize: Long): Long = ContextUtils.toSize(intSize)
}
