// Hand-on that draws an Android Drawable in a Compose DrawScope: the desktop scene draws on Skia, not on an
// android Canvas, so the drawable is drawn into an android Bitmap of the scope's size and that is drawn as
// an image (the way AndroidViews shows a view).
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toComposeImageBitmap
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo

object DrawableDrawing {
    /** Draws the drawable over the whole area of the scope. */
    @JvmStatic fun draw(scope: DrawScope, drawable: Drawable) {
        val w = scope.size.width.toInt()
        val h = scope.size.height.toInt()
        if (w <= 0 || h <= 0) return
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(bitmap))
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        bitmap.recycle()
        // ARGB ints written little-endian are the BGRA bytes Skia reads.
        val bytes = ByteBuffer.allocate(w * h * 4).order(ByteOrder.LITTLE_ENDIAN)
        bytes.asIntBuffer().put(pixels)
        val image = Image.makeRaster(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), bytes.array(), w * 4)
        scope.drawImage(image.toComposeImageBitmap())
    }
}
