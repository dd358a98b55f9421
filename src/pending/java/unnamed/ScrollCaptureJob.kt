/*
 * Converts the requested area to an IntRect, asks the delegate for an image of it within the
 * session, and hands the returned rectangle to the callback as an Android Rect.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import java.util.function.Consumer

class ScrollCaptureJob(
    private val capturer: ScrollCaptureDelegate,
    private val session: ScrollCaptureSession,
    private val area: Rect,
    private val callback: Consumer<Rect>
) {
    suspend fun capture() {
        val bounds = IntRect(area.left, area.top, area.right, area.bottom)
        val result = capturer.requestImage(session, bounds)
        callback.accept(result.toAndroidRect())
    }

}
