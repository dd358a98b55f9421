package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A Compose shape where the app's text field takes its CornerShape (Flows.textField, the new-drawing name
 * field's circle shape): outlined by the Compose shape itself; its own corners are zero and unused.
 */
class ShapeCorners(private val shape: Shape) :
    CornerShape(CornerSize(0f, 0), CornerSize(0f, 0), CornerSize(0f, 0), CornerSize(0f, 0)) {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(size, layoutDirection, density)

    override fun equals(other: Any?): Boolean = other is ShapeCorners && other.shape == shape

    override fun hashCode(): Int = shape.hashCode()
}
