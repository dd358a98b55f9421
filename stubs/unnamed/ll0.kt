// Stand-in holder: the failed-precondition throw that the node walk calls under the short name ll0 (as Kotlin's
// check does): b(message) throws IllegalStateException(message).
package unnamed

object ll0 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
