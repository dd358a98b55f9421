// Stand-in holder: the invented holder name InlineChecks hands on to the failed-requirement throw that Kotlin's
// require(...) compiles to (IllegalArgumentException with the message).
package unnamed

object InlineChecks {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
