// Hand-on to Compose's DrawScope draw calls and draw transform under the name the HDR intensity arc
// (ArcDrawer) makes them by, for Java: lines and circles in packed colours and offsets, each call's mask
// leaving the parameters of its set bits at Compose's defaults as the $default forms do, and the scale of a
// draw context's transform.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawingScope {
    /** drawLine(color, start, end, strokeWidth, pathEffect): bit 32 no path effect. */
    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, pathEffect: PathEffect?, mask: Int) {
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, pathEffect = if (mask and 32 != 0) null else pathEffect)
    }

    /** drawCircle(color, radius, center, style): bit 16 fills (DrawScopes.drawCircle), else the stroke of the style. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: StrokeStyle?, mask: Int) {
        DrawScopes.drawCircle(scope, color, radius, center, style?.stroke, mask)
    }

    /** Scales what the context draws next by (scaleX, scaleY) about the pivot (packed). */
    @JvmStatic fun scale(context: DrawContext, scaleX: Float, scaleY: Float, pivot: Long) {
        context.transform.scale(scaleX, scaleY, Offset(pivot))
    }
}
