// Stand-ins for Compose's Android image bitmap and brushes under the short names the new-drawing sheet
// preview uses (NewDrawingUi.previewImage): g6 is the image over the android Bitmap it wraps (field a;
// BitmapResult, the name the image loaders use, extends it); l72 is a Brush as the files hold one, with
// toBrush() the library's; sh is a ShaderBrush over an android shader. The desktop scene draws with Skia, so
// sh draws the bitmap that an android BitmapShader tiles (its pixels scaled by the shader's local matrix,
// repeated); another android shader draws nothing.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.jetbrains.skia.Image as SkiaImage

open class g6(@JvmField val a: Bitmap)

abstract class l72 {
    /** The library's brush that draws this one, or null when it can't be drawn here. */
    abstract fun toBrush(): Brush?
}

class sh(@JvmField val shader: Shader) : l72() {
    private val brush: Brush? by lazy { skiaBrush() }

    override fun toBrush(): Brush? = brush

    private fun skiaBrush(): Brush? {
        val source = (shader as? BitmapShader)?.let { bitmapOf(it) } ?: return null
        // The shader's local matrix scales the tile; the tile is drawn from the bitmap scaled the same way.
        val values = FloatArray(9).also { Matrix().apply { shader.getLocalMatrix(this) }.getValues(it) }
        val w = (source.width * values[Matrix.MSCALE_X]).toInt().coerceAtLeast(1)
        val h = (source.height * values[Matrix.MSCALE_Y]).toInt().coerceAtLeast(1)
        val bitmap = if (w == source.width && h == source.height) source else Bitmap.createScaledBitmap(source, w, h, true)
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        // ARGB ints written little-endian are the BGRA bytes Skia reads.
        val bytes = ByteBuffer.allocate(w * h * 4).order(ByteOrder.LITTLE_ENDIAN)
        bytes.asIntBuffer().put(pixels)
        val image = SkiaImage.makeRaster(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), bytes.array(), w * 4)
        return ShaderBrush(ImageShader(image.toComposeImageBitmap(), TileMode.Repeated, TileMode.Repeated))
    }

    private companion object {
        /** The bitmap a BitmapShader tiles (its own field; the platform gives it no getter). */
        fun bitmapOf(shader: BitmapShader): Bitmap? = runCatching {
            BitmapShader::class.java.getDeclaredField("mBitmap").apply { isAccessible = true }.get(shader) as Bitmap?
        }.getOrNull()
    }
}
