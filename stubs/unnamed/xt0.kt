// Stand-in holder: Compose's onGloballyPositioned modifier under the short name xt0 that a layer panel
// calls: f0(modifier, onPositioned) hands on to ComposeUiUtils.U (the callback gets the layout's coordinates);
// P(image) is Compose's asAndroidBitmap of an image (g6).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

class xt0 private constructor() {
    companion object {
        @JvmStatic fun f0(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, *>): Modifier =
            ComposeUiUtils.U(modifier, onPositioned)

        /** The image's android Bitmap (Compose's asAndroidBitmap). */
        @JvmStatic fun P(image: g6): android.graphics.Bitmap = image.a
    }
}
