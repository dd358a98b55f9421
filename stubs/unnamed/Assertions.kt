// Hand-on to Kotlin's failed require/check under the holder name the files call: fail(message) is a
// require that did not hold (IllegalArgumentException, TextUnit arithmetic on an unspecified unit),
// assertNull(message) a check that did not hold (IllegalStateException, the drag-and-drop target's
// self reference); the callers have already tested the condition.
package unnamed

object Assertions {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun assertNull(message: String): Nothing = throw IllegalStateException(message)
}
