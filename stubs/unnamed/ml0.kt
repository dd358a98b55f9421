// Stand-in holder: the failed-precondition throws that the text code calls under the short name ml0
// (as Kotlin's require and check do): a throws IllegalArgumentException, c IllegalStateException.
package unnamed

object ml0 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}
