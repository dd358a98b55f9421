// Hand-on to Kotlin's error(message) under the name ActionTask3 calls it by: throws
// IllegalStateException with the message.
package unnamed

object StateChecks {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
