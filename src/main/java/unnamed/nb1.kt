package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The new-drawing sheet preview's drawing (NewDrawingUi.previewImage, the frame's Canvas): a shown sheet is
 * filled with its paper colour, a hidden one with the theme's preview background; the paper texture brush,
 * when loaded, is drawn over it.
 */
class nb1(
    private val shown: Boolean,
    private val color: Long,
    private val colors: ColorTheme,
    private val brush: l72?,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color((if (shown) color else colors.previewBackground).toULong()))
        brush?.toBrush()?.let { scope.drawRect(it) }
    }
}
