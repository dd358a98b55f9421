// Hand-on to Compose ui-graphics' Canvas(ImageBitmap) (a canvas that draws into the bitmap) under the holder
// name the files call.
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap

object Canvases {
    @JvmStatic fun of(image: ImageBitmap): Canvas = Canvas(image)
}
