// Hand-on holder: the invented holder name RangeChecks stands for the failure branch of Kotlin's
// require(...) that the text layout code spells out: it throws IllegalArgumentException with the message.
package unnamed

object RangeChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
