// Stand-in holder: the failed-precondition throw that the run index calls under the short name cq1 (as Kotlin's
// require does): a(message) throws IllegalArgumentException(message).
package unnamed

object cq1 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
