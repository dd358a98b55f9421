// Hand-on to Kotlin's require failure (IllegalArgumentException with the message) under the holder name
// the files call.
package unnamed

object Requirements {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
