// Hand-on to Kotlin's failure for a when over an enum that matched no branch (NoWhenBranchMatchedException)
// under the holder name ThemeTokens.selectValue calls.
package unnamed

object WhenBranches {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
