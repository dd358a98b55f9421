// Stand-in for Android Compose's drawable painter (an android Drawable shown as an image), which the desktop
// artifacts lack: the drawable is drawn into an android Bitmap at its intrinsic size (24dp when it has none),
// whose pixels are shown as a Compose image, as the text context menu's item icons (ComposeConstants.drawableImage).
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image as SkiaImage
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

class DrawableImage {
    @Composable
    fun render(drawable: Drawable?) {
        if (drawable == null) return
        val fallback = with(LocalDensity.current) { 24.dp.roundToPx() }
        val image = remember(drawable, fallback) { toImage(drawable, fallback) }
        Image(image, null, Modifier)
    }
}

/** The drawable drawn into an android Bitmap at its intrinsic size (fallback px when it has none), as a Compose image. */
internal fun toImage(drawable: Drawable, fallback: Int): ImageBitmap {
    val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: fallback
    val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: fallback
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, w, h)
    drawable.draw(Canvas(bitmap))
    val pixels = IntArray(w * h)
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
    bitmap.recycle()
    // ARGB ints written little-endian are the BGRA bytes Skia reads.
    val bytes = ByteBuffer.allocate(w * h * 4).order(ByteOrder.LITTLE_ENDIAN)
    bytes.asIntBuffer().put(pixels)
    return SkiaImage.makeRaster(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), bytes.array(), w * 4).toComposeImageBitmap()
}
