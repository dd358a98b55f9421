// Stand-in holder: the failed-precondition throw that the layout size check calls under the short name ur0 (as Kotlin's
// check does): b(message) throws IllegalStateException(message).
package unnamed

object ur0 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
