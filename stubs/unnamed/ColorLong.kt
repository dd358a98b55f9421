// Stand-in for Compose's Color boxed by constructor under the name ColorLong: the same boxed colour as
// ColorMath, whose packed value the layer-style files read as `a`; `b` is Color.Unspecified's packed value.
package unnamed

import androidx.compose.ui.graphics.Color

class ColorLong(value: Long) : ColorMath(value) {
    @JvmField val a: Long = value

    companion object {
        @JvmField val b: Long = Color.Unspecified.value.toLong()
    }
}
