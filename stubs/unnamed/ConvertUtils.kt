// Hand-on holder: the invented holder name ConvertUtils: a Compose key from an Android key code (packed
// as KeyCodes packs it) and an ARGB int from a packed Compose colour (Color.toArgb).
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ConvertUtils {
    @JvmStatic fun keyOf(nativeKeyCode: Int): Long = KeyCodes.toKey(nativeKeyCode)

    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
