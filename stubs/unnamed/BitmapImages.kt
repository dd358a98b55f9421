// Hand-on to Compose foundation's Image for the engine's bitmaps (BitmapResult, over an android Bitmap), which
// the desktop artifacts cannot draw as they are: the bitmap's pixels are shown as a Compose image (copied
// once per bitmap), scaled by the content scale and tinted through a blend-mode colour filter when one is given;
// BitmapArtwork is ui-graphics' BitmapPainter over such a bitmap (a raster resource's painter).
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image as SkiaImage
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

object BitmapImages {
    /** Compose's blend modes in their order (5 = SrcIn, a tint). */
    internal val BLEND_MODES = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
    )

    /**
     * The bitmap as an image; with tinted, the packed Compose colour tint is blended over it in the given
     * blend mode.
     */
    @Composable
    @JvmStatic
    fun image(image: BitmapResult, contentDescription: String?, modifier: Modifier, contentScale: ContentScale,
              tinted: Boolean, tint: Long, blendMode: Int) {
        val bitmap = remember(image.bitmap) { toImageBitmap(image.bitmap) }
        val filter = if (tinted) ColorFilter.tint(Color(tint.toULong()), BLEND_MODES.getOrElse(blendMode) { BlendMode.SrcIn }) else null
        Image(bitmap, contentDescription, modifier, contentScale = contentScale, colorFilter = filter)
    }

    /**
     * Image(painter, ...): a painter (the launch splash's mark, LaunchSplashLambda) aligned and scaled in the modifier's
     * box, at alpha, tinted with tint in the blend mode when tinted.
     */
    @Composable
    @JvmStatic
    fun painterImage(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier,
                     alignment: androidx.compose.ui.Alignment, contentScale: ContentScale, alpha: Float, tinted: Boolean, tint: Long, blendMode: Int) {
        val filter = if (tinted) ColorFilter.tint(Color(tint.toULong()), BLEND_MODES.getOrElse(blendMode) { BlendMode.SrcIn }) else null
        Image(painter, contentDescription, modifier, alignment, contentScale, alpha, filter)
    }

    /** The bitmap's pixels as a Compose image (the colour wheel's field, ColorWheelDraw). */
    @JvmStatic fun toImage(bitmap: Bitmap): ImageBitmap = toImageBitmap(bitmap)

    private fun toImageBitmap(bitmap: Bitmap): ImageBitmap {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        // ARGB ints written little-endian are the BGRA bytes Skia reads.
        val bytes = ByteBuffer.allocate(w * h * 4).order(ByteOrder.LITTLE_ENDIAN)
        bytes.asIntBuffer().put(pixels)
        return SkiaImage.makeRaster(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), bytes.array(), w * 4)
            .toComposeImageBitmap()
    }
}

/** BitmapPainter(image, srcOffset 0, srcSize): size is packed as IntSize packs it, the width in the high 32 bits. */
fun BitmapArtwork(image: BitmapResult, size: Long): Painter =
    BitmapPainter(BitmapImages.toImage(image.bitmap), IntOffset.Zero, IntSize((size shr 32).toInt(), size.toInt()))
