// Hand-on holder: the invented holder name ErrorReporter stands for the failure branches the layout and
// composition code spells out: report(message) is Kotlin's require(...) failing (IllegalArgumentException with
// the message), fail() a when over an enum that matched no branch (NoWhenBranchMatchedException).
package unnamed

object ErrorReporter {
    @JvmStatic fun report(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
