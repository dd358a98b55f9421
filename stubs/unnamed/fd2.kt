// Stand-in for Compose's drawscope Stroke under the short name some draw code makes and reads it by:
// a StrokeStyle whose width is read as d.
package unnamed

import androidx.compose.ui.graphics.PathEffect

class fd2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int) :
    StrokeStyle(width, miter, cap, join, pathEffect, mask) {
    @JvmField val d: Float = stroke.width
}
