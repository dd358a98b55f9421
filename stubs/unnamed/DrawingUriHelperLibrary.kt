// Hand-on to Kotlin's lazy and to the packing of two floats into a long (as Compose packs a DpSize: the
// first in the high 32 bits, as float bits): the library part of the holder the files call DrawingUriHelper
// (src/pending/java/unnamed/DrawingUriHelper.java extends this class and holds the app's own members).
package unnamed

open class DrawingUriHelperLibrary {
    companion object {
        /** lazy(initializer) */
        @JvmStatic fun lazyOf(initializer: Function0<Any?>): Lazy<Any?> = lazy(initializer)

        /** The two floats packed: first in the high 32 bits, second in the low 32 bits. */
        @JvmStatic fun packFloats(first: Float, second: Float): Long =
            (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
    }
}
