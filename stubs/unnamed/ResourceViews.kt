// Stand-in for Android Compose's painterResource (an app drawable by resource id as a Painter), which the desktop
// artifacts lack, and a hand-on to foundation's Spacer, under the holder name the launch splash calls them
// (LaunchSplashLambda): the drawable, from the host view's context (AndroidLocals), drawn into an android Bitmap
// at its intrinsic size (24dp when it has none), whose pixels are shown as a Compose image.
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity

object ResourceViews {
    private class Loaded(val id: Int, val painter: Painter)

    /** The drawable id as a painter, remembered in the caller's group while the id stays the same. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter {
        val context = composer.consume(AndroidLocals.localContext)
        val fallback = composer.consume(LocalDensity).run { 24f * density }.toInt()
        val remembered = composer.rememberedValue()
        if (remembered is Loaded && remembered.id == id) return remembered.painter
        val loaded = Loaded(id, BitmapPainter(toImage(context.getDrawable(id) ?: error("No drawable $id"), fallback)))
        composer.updateRememberedValue(loaded)
        return loaded.painter
    }

    /** Spacer(modifier). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) {
        val block: @Composable () -> Unit = { Spacer(modifier) }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
