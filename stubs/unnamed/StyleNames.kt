// Hand-on holder: the invented holder name StyleNames hands on to the names of Compose text's int value
// classes (TextAlign, TextDirection, LineBreak, Hyphens) for a paragraph style's text form.
package unnamed

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

object StyleNames {
    /** Each value class's own static toString of its packed int (its constructor is internal). */
    private fun nameOf(type: Class<*>, value: Int): String =
        type.getMethod("toString-impl", Int::class.javaPrimitiveType).invoke(null, value) as String

    @JvmStatic fun textAlign(value: Int): String = nameOf(TextAlign::class.java, value)
    @JvmStatic fun textDirection(value: Int): String = nameOf(TextDirection::class.java, value)
    @JvmStatic fun lineBreak(value: Int): String = nameOf(LineBreak::class.java, value)
    @JvmStatic fun hyphens(value: Int): String = nameOf(Hyphens::class.java, value)
}
