// Hand-ons under the short name the files call: a view model's coroutine scope (M, viewModelScope) and
// Compose's onKeyEvent modifier (U), and the colour-space helpers of the colour state list parser (Q, N, j:
// androidx.core's CamUtils), and Arrangement.Top (d). The onKeyEvent handler is
// handed the event as the files read it, jo0 over the android KeyEvent that the host view p sends.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt

object gy0 {
    /** Arrangement.Top, the column arrangement the colour panel's column (CanvasComposeUtils.colorPanel) is laid out by. */
    @JvmField val d: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    /** The coroutine scope of a view model (viewModelScope): the host's scope, which ends when it is cleared. */
    @JvmStatic fun M(owner: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = owner.viewModelScope

    /**
     * onKeyEvent; events that carry no android KeyEvent are left unconsumed. The desktop scene keeps the
     * event p sends inside its own key event (InternalKeyEvent's nativeEvent).
     */
    @JvmStatic fun U(modifier: Modifier, onKeyEvent: Function1<Any?, Any?>): Modifier = modifier.onKeyEvent {
        val native = (it.nativeKeyEvent as? androidx.compose.ui.input.key.InternalKeyEvent)?.nativeEvent as? AndroidKeyEvent
        native != null && onKeyEvent(jo0(native)) as Boolean
    }

    /** Kotlin's Float.roundToInt (half away from zero; NaN gives 0). */
    @JvmStatic fun i0(value: Float): Int = value.roundToInt()

    /** sRGB (linear, 0..100) to CIE XYZ, D65 (j[1] is the luminance row). */
    @JvmField val j: Array<FloatArray> = arrayOf(
        floatArrayOf(0.41233895f, 0.35762064f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.95034478f),
    )

    /** The D65 white point in XYZ. */
    @JvmField val whitePoint: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

    /** An 8-bit sRGB component linearized to 0..100. */
    @JvmStatic fun Q(component: Int): Float {
        val normalized = component / 255.0f
        return if (normalized <= 0.04045f) normalized / 12.92f * 100.0f
        else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4).toFloat() * 100.0f
    }

    /** The grey (opaque ARGB) of the given CIE L* (0 gives black, 100 white). */
    @JvmStatic fun N(lStar: Float): Int {
        if (lStar < 1.0f) return 0xff000000.toInt()
        if (lStar > 99.0f) return 0xffffffff.toInt()
        val e = 216.0f / 24389.0f
        val kappa = 24389.0f / 27.0f
        val fy = (lStar + 16.0f) / 116.0f
        val cube = fy * fy * fy
        val xz = if (cube > e) cube else (116.0f * fy - 16.0f) / kappa
        val y = if (lStar > 8.0f) cube else lStar / kappa
        return xyzToColor(xz * whitePoint[0], y * whitePoint[1], xz * whitePoint[2])
    }

    /** CIE XYZ (0..100) to an opaque sRGB colour. */
    @JvmStatic fun xyzToColor(x: Float, y: Float, z: Float): Int {
        fun channel(linear: Double): Int {
            val v = if (linear > 0.0031308) 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055 else 12.92 * linear
            return Math.round(v * 255.0).toInt().coerceIn(0, 255)
        }
        val r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100.0
        val g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100.0
        val b = (x * 0.0557 + y * -0.2040 + z * 1.0570) / 100.0
        return (0xff shl 24) or (channel(r) shl 16) or (channel(g) shl 8) or channel(b)
    }
}
