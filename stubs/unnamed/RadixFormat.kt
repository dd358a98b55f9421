// Hand-on to Kotlin's Int.toString(radix) (which checks the radix and throws IllegalArgumentException for an
// invalid one) under the holder name the files call.
package unnamed

object RadixFormat {
    @JvmStatic fun format(value: Int, radix: Int): String = value.toString(radix)
}
