// Hand-on to Compose's onGloballyPositioned and pointerInput modifiers under the names the files call
// through `CanvasBridge`, and to the android canvas of a draw scope (nativeCanvas: the desktop scene draws on
// Skia, so it is DrawScopes' canvas over a bitmap, which DrawScopes.drawNativeCanvas shows). The app's own
// members of CanvasBridge are not here.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

object CanvasBridge {
    /** onGloballyPositioned */
    @JvmStatic fun attach(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, Any?>): Modifier =
        modifier.onGloballyPositioned { onPositioned(DrawScope2.of(it)) }

    /** pointerInput(Unit, handler); a plain function handler (the navigator overview's placement callback) is onGloballyPositioned. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withPointerInput(modifier: Modifier, handler: Any): Modifier =
        if (handler !is PointerInputEventHandler && handler is Function1<*, *>) attach(modifier, handler as Function1<LayoutCoordinates, Any?>)
        else modifier.pointerInput(Unit, handler as PointerInputEventHandler)

    /** An android canvas to draw on for the scope (DrawScopes.nativeCanvas); DrawScopes.drawNativeCanvas shows what it holds. */
    @JvmStatic fun nativeCanvas(scope: androidx.compose.ui.graphics.drawscope.DrawScope): android.graphics.Canvas = DrawScopes.nativeCanvas(scope)
}
