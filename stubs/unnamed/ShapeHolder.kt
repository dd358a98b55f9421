// Compose's Shape under the name the new drawing's paper colour card holds its shape in (CanvasPaperContent):
// a shape that outlines as the one it is made from.
package unnamed

import androidx.compose.ui.graphics.Shape

class ShapeHolder(shape: Shape) : Shape by shape
