@file:JvmName("TextureSwatches")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.jetbrains.skia.Image as SkiaImage

/**
 * The leading swatch of the new drawing's texture row (UiLambda kind 5): the texture's preview
 * (Native.paperPreview, decoded) filling a rounded box of [size] dp on [background] (a packed colour);
 * with no texture, or the texture [noneId], the box shows the background alone. The composer, the
 * change flags and the defaults mask come last, as the Java row content calls it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun render(host: CanvasHost, texture: String?, size: Float, background: Long, noneId: String, composer: Composer, changed: Int, defaults: Int) {
    val block: @Composable () -> Unit = { TextureSwatch(host, texture, size, background, noneId) }
    (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

@Composable
private fun TextureSwatch(host: CanvasHost, texture: String?, size: Float, background: Long, noneId: String) {
    val shown = texture?.takeUnless { it == noneId }
    val preview = remember(shown, host.nativeHandle) {
        shown?.let { runCatching { SkiaImage.makeFromEncoded(ActionFunction(it, 14).transform(host.nativeHandle) as ByteArray).toComposeImageBitmap() }.getOrNull() }
    }
    val shape = RoundedCornerShape(4.dp)
    Box(Modifier.size(size.dp).clip(shape).background(Color(background.toULong()), shape)) {
        if (preview != null) Image(preview, null, Modifier.size(size.dp), contentScale = ContentScale.Crop)
    }
}
