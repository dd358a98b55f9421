package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import org.json.JSONArray
import org.json.JSONObject

/**
 * The glow around a bubble's halo rings (BubbleUiKt.drawBubbleRings remembers one per call site at
 * intensity 0.4): a radial brush that is clear inside the ring band, strongest at the band's middle
 * radius, at [intensity] times the ring's colour alpha, and clear again one band out.
 */
class HaloBrush {
    @JvmField var intensity: Float = 0f

    fun setIntensity(intensity: Float) {
        this.intensity = intensity
    }

    /** The glow of a ring of [radius] and [band] width (px) around [center], in [color]. */
    fun brush(color: Color, center: Offset, radius: Float, band: Float): Brush {
        val outer = radius + band
        val inner = (radius - band).coerceAtLeast(0f)
        return Brush.radialGradient(
            0f to Color.Transparent,
            inner / outer to Color.Transparent,
            radius / outer to color.copy(alpha = color.alpha * intensity),
            1f to Color.Transparent,
            center = center,
            radius = outer,
        )
    }
}

/**
 * Kind 1: a bubble's halo rings, drawn on the real draw scope (BubbleUiKt.drawBubbleRings hands it to
 * DrawSurface). Ring i of the part's "rings" takes its arc from the ring geometry i ("arc": radius
 * and band width in dp, start and sweep in degrees) around the ring [origin] (dp, packed): the glow
 * of [halo] first, then the band in the theme's accent, at 40% for a ring that is not enabled. A ring
 * without geometry is not drawn.
 */
class RingsLambda(
    @JvmField val json: JSONObject,
    @JvmField val geometry: JSONArray,
    @JvmField val origin: Long,
    @JvmField val halo: HaloBrush,
    @JvmField val colors: ThemeColors,
    @JvmField val kind: Byte,
) : Transformer<Any?, Any?> {

    override fun transform(value: Any?): Any? {
        val scope = value as DrawScope
        val rings = JsonBuilder.getArray("rings", json)
        val center = Offset(Float.fromBits((origin shr 32).toInt()), Float.fromBits((origin and 0xffffffffL).toInt())) * scope.density
        for (index in 0 until rings.length()) {
            val arc = geometry.optJSONObject(index)?.optJSONObject("arc") ?: continue
            val ring = rings.getJSONObject(index)
            val radius = JsonBuilder.getFloat("radius", arc) * scope.density
            val band = JsonBuilder.getFloat("band", arc) * scope.density
            val start = JsonBuilder.getFloat("start", arc)
            val sweep = JsonBuilder.getFloat("sweep", arc)
            val color = Color(colors.accent.toULong()).let { if (ring.getBoolean("enabled")) it else it.copy(alpha = it.alpha * 0.4f) }
            val topLeft = center - Offset(radius, radius)
            val size = Size(radius * 2, radius * 2)
            scope.drawArc(halo.brush(color, center, radius, band), start, sweep, false, topLeft, size, style = Stroke(band * 2))
            scope.drawArc(color, start, sweep, false, topLeft, size, style = Stroke(band))
        }
        return UnitMarker.INSTANCE
    }
}
