// Hand-on holder: Kotlin's require failure (IllegalArgumentException) and the exhaustive-when failure
// (NoWhenBranchMatchedException) under the holder name ErrorUtils.
package unnamed

object ErrorUtils {
    @JvmStatic fun raise(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
