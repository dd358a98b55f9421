// Stand-in holder: the failed-precondition throw that the labelled menu item calls under the short name xr0 (as Kotlin's
// require does): c(message) throws IllegalArgumentException(message).
package unnamed

object xr0 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalArgumentException(message)
}
