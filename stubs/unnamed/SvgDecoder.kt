// Stand-in for the SVG library the app renders its symbol icons with (SvgDecoder.parse(text).renderToPicture(options)),
// which no served package provides for android.graphics. A renderer is not rebuilt: the document's size is read
// (width/height, else the viewBox, else 16) and its picture is one solid circle filling that size, in the first
// fill or stroke colour the text gives (#rgb/#rrggbb; black if none), so each icon shows as a plain shape.
package unnamed

import android.graphics.Paint
import android.graphics.Picture

object SvgDecoder {
    @JvmStatic fun parse(svg: String): SvgDocument = SvgDocument(svg)
}

class SvgDocument(@JvmField val text: String) {
    private val root: String = Regex("<svg\\b[^>]*>", RegexOption.IGNORE_CASE).find(text)?.value ?: ""

    private fun attr(name: String): String? = Regex("\\b$name\\s*=\\s*\"([^\"]*)\"").find(root)?.groupValues?.get(1)

    private fun viewBox(index: Int): Float? =
        attr("viewBox")?.trim()?.split(Regex("[\\s,]+"))?.getOrNull(index)?.toFloatOrNull()

    @JvmField val width: Float = attr("width")?.let { Regex("[0-9.]+").find(it)?.value?.toFloatOrNull() } ?: viewBox(2) ?: 16f
    @JvmField val height: Float = attr("height")?.let { Regex("[0-9.]+").find(it)?.value?.toFloatOrNull() } ?: viewBox(3) ?: 16f

    /** The first fill or stroke colour given as #rgb or #rrggbb (none and currentColor are skipped), as an ARGB int. */
    @JvmField val color: Int = Regex("(?:fill|stroke)\\s*[=:]\\s*\"?(#[0-9a-fA-F]{6}|#[0-9a-fA-F]{3})\\b").find(text)?.groupValues?.get(1)
        ?.let { hex ->
            val full = if (hex.length == 4) "#" + hex.substring(1).map { "$it$it" }.joinToString("") else hex
            (0xff000000L or full.substring(1).toLong(16)).toInt()
        } ?: 0xff000000.toInt()

    /** The picture of the document at its own size; options (the library's render options) are not read. */
    fun renderToPicture(options: Any?): Picture {
        val picture = Picture()
        val w = width.toInt().coerceAtLeast(1)
        val h = height.toInt().coerceAtLeast(1)
        val canvas = picture.beginRecording(w, h)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@SvgDocument.color }
        canvas.drawCircle(w / 2f, h / 2f, minOf(w, h) / 2f, paint)
        picture.endRecording()
        return picture
    }
}
