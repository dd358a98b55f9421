// Stand-in for Compose's drawscope Stroke as the Java files make it, through its constructor with defaults:
// `new StrokeStyle(width, miter, cap, join, pathEffect, mask)`, where mask bits 1, 2, 4, 8 and 16 leave width,
// miter, cap, join and path effect at Stroke's defaults. Stroke is final (and its DrawStyle sealed), so this
// holds the real Stroke in `stroke`; StrokeStyle.of turns what a draw call is handed into a real DrawStyle.
package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

open class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int) {
    @JvmField val stroke: Stroke = Stroke(
        width = if (mask and 1 != 0) 0.0f else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else capOf(cap),
        join = if (mask and 8 != 0) Stroke.DefaultJoin else joinOf(join),
        pathEffect = if (mask and 16 != 0) null else pathEffect,
    )

    val width: Float get() = stroke.width

    override fun equals(other: Any?): Boolean = other is StrokeStyle && other.stroke == stroke
    override fun hashCode(): Int = stroke.hashCode()
    override fun toString(): String = stroke.toString()

    companion object {
        private fun capOf(code: Int): StrokeCap = when (code) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }

        private fun joinOf(code: Int): StrokeJoin = when (code) {
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> StrokeJoin.Miter
        }

        /** The real DrawStyle of a style argument: a Stroke or Fill as is, this stand-in's Stroke, else Fill. */
        @JvmStatic fun of(style: Any?): DrawStyle = when (style) {
            is DrawStyle -> style
            is StrokeStyle -> style.stroke
            else -> Fill
        }
    }
}
