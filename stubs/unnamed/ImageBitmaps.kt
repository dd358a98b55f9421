// Hand-on to Compose foundation's Image for the app's image bitmaps (g6, the stand-in of Compose's Android image
// bitmap, over an android Bitmap; a layer list row's thumbnail, gf.i hands on here): the bitmap's pixels as a
// Compose image (BitmapImages.toImage, copied once per bitmap) in the modifier's bounds, its alignment and
// content scale at Image's defaults when not given.
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object ImageBitmaps {
    @JvmStatic
    @Composable
    fun image(image: g6, contentDescription: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?) {
        val bitmap = remember(image.a) { BitmapImages.toImage(image.a) }
        Image(bitmap, contentDescription, modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit)
    }
}
