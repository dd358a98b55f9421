// Hand-on to Compose's Color(Long) (an ARGB colour as a long, e.g. 0xCC000006) under the holder name the
// hover tooltip calls it by; the colour comes back packed, as the files pass colours.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorFactory {
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
}
