// Hand-on to Compose's draw context under the name the HDR intensity arc (ArcDrawer) ends its drawing by:
// the canvas it saved restored and the size it had put back.
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawContext

object DrawUtils {
    @JvmStatic fun restore(context: DrawContext, size: Long) {
        context.canvas.restore()
        DrawScopes.setContextSize(context, size)
    }
}
