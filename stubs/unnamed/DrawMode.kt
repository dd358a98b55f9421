// Stand-in for Compose's DrawStyle under the name EditorUtils and SwitchLambda give it (a span's draw style,
// the style an outline is drawn with): DrawStyle, and so the app's draw styles (UnitHolder fills, Paint2
// strokes), extends it. Its static hands on to Compose's Color(Long) (an ARGB in the low 32 bits, packed).
package unnamed

import androidx.compose.ui.graphics.Color

abstract class DrawMode : DrawStyleBase() {
    companion object {
        /** Color(color: Long): the ARGB in the low 32 bits as a packed Compose colour. */
        @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    }
}
