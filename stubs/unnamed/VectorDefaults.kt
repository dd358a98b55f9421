// Hand-on holder: the invented holder name VectorDefaults hands on the default tint blend mode of Compose's
// vector graphics (BlendMode.SrcIn) and the default fill type of a vector path (PathFillType.NonZero), each as
// its packed int (a value class's hash is its int).
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.PathFillType

object VectorDefaults {
    @JvmField val defaultMode: Int = BlendMode.SrcIn.hashCode()
    @JvmField val FILL_TYPE: Int = PathFillType.NonZero.hashCode()
}
