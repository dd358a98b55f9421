// Hand-ons to Compose graphics for the drawers' glass surface (CanvasComposeUtils.drawPlacedItem), under the
// names the files call: Compose's Path as Path (translate and op take a packed offset and an int from Java,
// whose Offset and PathOperation JVM names are mangled), Paths.create, Outlines.addOutline, OutlineShape (a
// Shape whose outline Java asks by packed size) and GlassPaint.surface (shadow and fill of a shape and a path).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** A drawing path (Compose's Path) with the operations the Java files call on it. */
class Path(@JvmField val path: androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()) {
    /** Moves the path by a packed offset (x float bits high, y low). */
    fun translate(offset: Long) = path.translate(unpack(offset))

    /** Adds the rectangle left, top, right, bottom as a closed contour. */
    fun addRect(left: Float, top: Float, right: Float, bottom: Float) = path.addRect(Rect(left, top, right, bottom))

    /** Sets this path to first combined with second: op 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    fun op(first: Path, second: Path, op: Int): Boolean {
        val result = androidx.compose.ui.graphics.Path()
        val done = result.op(first.path, second.path, when (op) {
            0 -> PathOperation.Difference
            1 -> PathOperation.Intersect
            3 -> PathOperation.Xor
            4 -> PathOperation.ReverseDifference
            else -> PathOperation.Union
        })
        path.reset()
        path.addPath(result)
        return done
    }

    companion object {
        internal fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}

object Paths {
    @JvmStatic fun create(): Path = Path()
}

object Outlines {
    /** Adds the outline (rectangle, rounded rectangle or path) to the path. */
    @JvmStatic fun addOutline(path: Path, outline: Outline) = path.path.addOutline(outline)
}

/** A Compose Shape whose outline Java asks for at a packed size (width float bits high, height low). */
interface OutlineShape : Shape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)
}

object GlassPaint {
    /**
     * A panel surface of the packed Compose colour in shape, raised by elevation dp (its shadow), with the connection
     * path (in the surface's own coordinates, may reach outside it) filled in the same colour.
     */
    @JvmStatic fun surface(modifier: Modifier, elevation: Float, shape: Shape, connection: Path?, color: Long): Modifier {
        val fill = Color(color.toULong())
        return modifier.shadow(Dp(elevation), shape, clip = false).drawBehind {
            drawOutline(shape.createOutline(size, layoutDirection, this), fill)
            if (connection != null) drawPath(connection.path, fill)
        }
    }
}
