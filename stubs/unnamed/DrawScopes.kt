// Hand-on to Compose's own draw scope (what the drawBehind, drawWithContent and Canvas hand-ons give their
// lambdas) for Java: its size, center, dp conversion, styles and draw calls take Size, Offset, Dp and Color,
// whose JVM names Java can't call. Sizes, offsets and colours come in and go out as their packed longs; each
// draw call's mask leaves the parameters of its set bits at Compose's defaults, as the $default forms do.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.drawscope.DrawStyle as ComposeDrawStyle

object DrawScopes {
    /** The scope's size, packed (width in the high 32 bits). */
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue

    /** The centre of the scope's size, packed. */
    @JvmStatic fun center(scope: DrawScope): Long = scope.center.packedValue

    /** dp in pixels at the scope's density. */
    @JvmStatic fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    /** The fill style. */
    @JvmStatic fun fill(): ComposeDrawStyle = Fill

    /** A stroke of width, miter limit, cap (0 butt, 1 round, 2 square) and join (0 miter, 1 round, 2 bevel). */
    @JvmStatic fun stroke(width: Float, miter: Float, cap: Int, join: Int): ComposeDrawStyle = Stroke(
        width, miter,
        when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )

    /** drawCircle(color, radius, center, style): bit 2 half the smaller side, 4 the centre, 16 fill. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: ComposeDrawStyle?, mask: Int) {
        scope.drawCircle(
            Color(color.toULong()),
            if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
            if (mask and 4 != 0) scope.center else Offset(center),
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )
    }

    /** drawRect(color, topLeft, size, style, blendMode): bit 2 the origin, 4 the size left past topLeft, 16 fill, 64 source-over. */
    @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: ComposeDrawStyle?, blendMode: Int, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRect(
            Color(color.toULong()), origin,
            if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            style = if (mask and 16 != 0 || style == null) Fill else style,
            blendMode = if (mask and 64 != 0) androidx.compose.ui.graphics.BlendMode.SrcOver
                else BitmapImages.BLEND_MODES.getOrElse(blendMode) { androidx.compose.ui.graphics.BlendMode.SrcOver },
        )
    }

    /** drawOval(color, topLeft, size, style): bit 2 the origin, 4 the size left past topLeft, 16 fill. */
    @JvmStatic fun drawOval(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: ComposeDrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawOval(
            Color(color.toULong()), origin,
            if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size),
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )
    }

    /** A length in pixels as dp at the scope's density (Density.toDp), as its float value. */
    @JvmStatic fun toDp(scope: DrawScope, px: Float): Float = with(scope) { px.toDp().value }

    /** Turns the context's drawing by degrees about a packed pivot (DrawTransform.rotate). */
    @JvmStatic fun rotate(context: DrawContext, degrees: Float, pivot: Long) = context.transform.rotate(degrees, Offset(pivot))

    /** An arc of the oval in topLeft/size (packed), not closed through its centre. */
    @JvmStatic fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: ComposeDrawStyle) =
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style)

    /** The same arc in the app's stroke (StrokeStyle, holding Compose's Stroke), as the bubble rings draw it (RingsPainter). */
    @JvmStatic fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: StrokeStyle) =
        drawArc(scope, color, startAngle, sweepAngle, topLeft, size, style.stroke)

    /** The draw context's size, packed (what a transform block restores after it). */
    @JvmStatic fun contextSize(context: DrawContext): Long = context.size.packedValue

    /** Sets the draw context's size back to a packed size. */
    @JvmStatic fun setContextSize(context: DrawContext, size: Long) {
        context.size = Size(size)
    }

    /** Clips the context's drawing to an android path (op 0 difference, 1 intersect), its segments copied into a Compose path. */
    @JvmStatic fun clipPath(context: DrawContext, path: android.graphics.Path, op: Int) {
        context.transform.clipPath(composePath(path), if (op == 0) ClipOp.Difference else ClipOp.Intersect)
    }

    /**
     * The android path as a Compose path, with its fill rule: its outline as android's approximate gives it (line
     * segments within a quarter pixel of each curve; a repeated fraction starts a new contour), which every
     * android graphics back end answers.
     */
    @JvmStatic fun composePath(path: android.graphics.Path): Path {
        val out = Path()
        out.fillType = if (path.fillType == android.graphics.Path.FillType.EVEN_ODD) androidx.compose.ui.graphics.PathFillType.EvenOdd
            else androidx.compose.ui.graphics.PathFillType.NonZero
        val points = path.approximate(0.25f)
        var i = 0
        while (i + 2 < points.size) {
            if (i == 0 || points[i] == points[i - 3]) out.moveTo(points[i + 1], points[i + 2]) else out.lineTo(points[i + 1], points[i + 2])
            i += 3
        }
        return out
    }

    /** An android canvas for drawing that goes straight to the native canvas: the desktop scene draws on Skia, so it draws into an android bitmap of the scope's size, which drawNativeCanvas then shows. */
    @JvmStatic fun nativeCanvas(scope: DrawScope): android.graphics.Canvas =
        BitmapCanvas(android.graphics.Bitmap.createBitmap(maxOf(1, scope.size.width.toInt()), maxOf(1, scope.size.height.toInt()), android.graphics.Bitmap.Config.ARGB_8888))

    /** Draws what was drawn on a nativeCanvas into the scope, at its origin. */
    @JvmStatic fun drawNativeCanvas(scope: DrawScope, canvas: android.graphics.Canvas) {
        val bitmap = (canvas as BitmapCanvas).bitmap
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        bitmap.recycle()
        // ARGB ints written little-endian are the BGRA bytes Skia reads.
        val bytes = java.nio.ByteBuffer.allocate(w * h * 4).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        bytes.asIntBuffer().put(pixels)
        val image = org.jetbrains.skia.Image.makeRaster(
            org.jetbrains.skia.ImageInfo(w, h, org.jetbrains.skia.ColorType.BGRA_8888, org.jetbrains.skia.ColorAlphaType.UNPREMUL), bytes.array(), w * 4)
        scope.drawImage(image.toComposeImageBitmap())
    }

    private class BitmapCanvas(val bitmap: android.graphics.Bitmap) : android.graphics.Canvas(bitmap)

    /** Records the content of a drawWithContent scope into the layer, at the scope's size. */
    @JvmStatic fun recordContent(scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope, layer: androidx.compose.ui.graphics.layer.GraphicsLayer) {
        with(scope) { layer.record { scope.drawContent() } }
    }

    /** Draws what the layer recorded into the scope. */
    @JvmStatic fun drawLayer(scope: DrawScope, layer: androidx.compose.ui.graphics.layer.GraphicsLayer) {
        scope.drawLayer(layer)
    }
}
