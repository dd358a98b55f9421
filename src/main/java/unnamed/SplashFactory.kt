// The SDR preview patch of the proof panel's "sdr" section (PrintControlsComposable): the engine's SDR rendition
// of the document (PrintSession.preview, a BitmapResult) fitted in a square box the width the panel gives it, or
// the empty box while none is rendered yet. No line of the first commit shows what the patch hands its action
// (the session's proof control), so the patch shows the rendition only.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import art.capycanvas.CanvasHost
import org.json.JSONObject

object SplashFactory {
    @JvmStatic
    @Composable
    fun PreviewPatch(host: CanvasHost, settings: JSONObject, preview: BitmapResult?, onAction: Transformer<*, *>) {
        val modifier = Modifier.fillMaxWidth().aspectRatio(1f)
        if (preview != null) {
            BitmapImages.image(preview, null, modifier, ContentScale.Fit, false, 0L, 3)
        } else {
            Box(modifier)
        }
    }
}
