// Hand-on to Kotlin's String.toIntOrNull under the holder name the files call: the decimal int a string
// holds, or null when it holds none.
package unnamed

object IntParsers {
    @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}
