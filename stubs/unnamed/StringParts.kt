// Stand-in holder: the Kotlin standard library's substringAfter under the name the callers use.
package unnamed

object StringParts {
    @JvmStatic fun after(text: String, delimiter: Char): String = text.substringAfter(delimiter)
}
