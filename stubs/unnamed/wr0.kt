// Stand-in holder: the failed-precondition throw that the fixed-size measure calls under the short name wr0 (as Kotlin's
// require does): a(message) throws IllegalArgumentException(message).
package unnamed

object wr0 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
