package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A painter over a rendered symbol icon (SwitcherComposables.loadSymbolIcon): its intrinsic size is the
 * picture's, and it draws the picture scaled to the size it is given. The picture is played into an
 * android Bitmap of that size, whose pixels are drawn in the Compose scene; the image is kept until the
 * size changes.
 */
class PainterHolder(@JvmField val picture: Picture) : Painter() {
    private var image: ImageBitmap? = null
    private var imageWidth = 0
    private var imageHeight = 0

    override val intrinsicSize: Size
        get() = Size(picture.width.toFloat(), picture.height.toFloat())

    override fun DrawScope.onDraw() {
        val w = size.width.toInt()
        val h = size.height.toInt()
        if (w <= 0 || h <= 0) return
        if (image == null || w != imageWidth || h != imageHeight) {
            image = render(w, h)
            imageWidth = w
            imageHeight = h
        }
        drawImage(image!!)
    }

    private fun render(w: Int, h: Int): ImageBitmap {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (picture.width > 0 && picture.height > 0) {
            canvas.scale(w / picture.width.toFloat(), h / picture.height.toFloat())
        }
        canvas.drawPicture(picture)
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        bitmap.recycle()
        // ARGB ints written little-endian are the BGRA bytes Skia reads.
        val bytes = ByteBuffer.allocate(w * h * 4).order(ByteOrder.LITTLE_ENDIAN)
        bytes.asIntBuffer().put(pixels)
        return Image.makeRaster(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), bytes.array(), w * 4)
            .toComposeImageBitmap()
    }
}
