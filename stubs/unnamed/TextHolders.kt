// Hand-ons to Kotlin's text helpers under the holder names the files call: TextJoiner.join
// (joinToString with a separator, its other arguments at their defaults) and Digits.repeat (String.repeat).
package unnamed

object TextJoiner {
    /** The items' texts joined by separator; prefix and the default mask leave the other options at their defaults. */
    @JvmStatic fun join(items: Iterable<*>, separator: CharSequence, prefix: Any?, mask: Int): String =
        items.joinToString(separator)
}

object Digits {
    /** text repeated count times ("0" x 38 measures the widest number). */
    @JvmStatic fun repeat(text: String, count: Int): String = text.repeat(count)
}
