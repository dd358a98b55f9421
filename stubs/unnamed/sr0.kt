// Hand-on to the Kotlin standard library's require failure (IllegalArgumentException with the message) under the
// short name the decompiled callers use.
package unnamed

object sr0 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
