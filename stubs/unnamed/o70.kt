// Hand-on holder: the short holder name o70 hands on to the width (b) and height (a) of a packed size
// (Compose's Size or DpSize: the two floats packed into a Long, width in the high 32 bits).
package unnamed

object o70 {
    @JvmStatic fun b(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic fun a(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())
}
