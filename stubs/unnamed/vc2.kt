// Hand-on to the Kotlin standard library's string functions (kotlin.text.StringsKt) under the short
// holder name the callers use.
package unnamed

object vc2 {
    @JvmStatic fun b0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun f0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    @JvmStatic fun g0(text: String, suffix: CharSequence): String = text.removeSuffix(suffix)
}
