// Hand-on to Compose's BackHandler(enabled, onBack) under the holder name CanvasComposeUtils calls
// (UiKitLibrary.backHandler; default bit 0 leaves enabled at true).
package unnamed

import androidx.compose.runtime.Composer

object BackHandlers {
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, default: Int) =
        UiKitLibrary.backHandler(enabled, onBack, composer, changed, default)
}
