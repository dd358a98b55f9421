package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The sheet preview of the new-drawing dialog's preview box (NewDrawingUi.toolbarText): inside the box's
 * constraints (CanvasHelpers.renderPanel, a BoxWithConstraints), NewDrawingUi.previewImage draws the
 * sheet in its colour at up to the box's size, as the summary card draws it small.
 */
class ab1(private val color: Long, private val host: CanvasHost, private val sheet: JSONObject) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The box's scope as the app's BoxWithConstraints (CanvasHelpers.renderPanel) hands it, or Compose's.
        val size = if (scope is BoxWithConstraintsScopeImpl) ym.d(scope.maxWidth, scope.maxHeight)
            else (scope as BoxWithConstraintsScope).let { ym.d(it.maxWidth.value, it.maxHeight.value) }
        NewDrawingUi.previewImage(host, sheet, color, size, TEXTURE_SIZE, false, composer, 0)
    }

    private companion object {
        /** The texture tile size in dp of the large preview (twice the summary card's 14). */
        const val TEXTURE_SIZE = 28f
    }
}
