// Stand-in holder: the Kotlin standard library's failing checks (check, require, error, first of an
// empty list) under the names the callers use; each throws.
package unnamed

object Failures {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun raise(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failCheck(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun conflict(start: String, subject: Any?, end: String): Nothing = throw IllegalStateException(start + subject + end)
    @JvmStatic fun invalid(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun unsupported(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun failRequire(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
    @JvmStatic fun g(message: String): Nothing = throw NoSuchElementException(message)

    /** The else branch of an exhaustive when (NoWhenBranchMatchedException). */
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
}
