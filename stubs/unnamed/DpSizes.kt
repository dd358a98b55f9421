// Stand-in holder: the invented holder name DpSizes hands on to Compose's DpSize, packed in a Long as Compose
// packs it (the width's float bits high, the height's low): width and height in dp.
package unnamed

object DpSizes {
    @JvmStatic fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic fun height(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())
}
