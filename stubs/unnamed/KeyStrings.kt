// Hand-on to Kotlin's string concatenation of a prefix and an int (the compiled form of "prefix$number") under
// the holder name the files call.
package unnamed

object KeyStrings {
    @JvmStatic fun concat(prefix: String, value: Int): String = prefix + value
}
