// Stand-in holder: the invented holder name StringChecks hands on to Kotlin's startsWith and endsWith.
package unnamed

object StringChecks {
    @JvmStatic fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)
    @JvmStatic fun endsWith(text: CharSequence, suffix: String): Boolean = text.endsWith(suffix)
}
