// Hand-on to Compose's BackHandler(enabled, onBack) under the holder name CanvasComposeUtils calls
// (UiKitLibrary.backHandler; default bit 0 leaves enabled at true), and as handleBack for the zoom menu.
package unnamed

import androidx.compose.runtime.Composer

object BackHandlers {
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, default: Int) =
        UiKitLibrary.backHandler(enabled, onBack, composer, changed, default)

    /** backHandler under the name the zoom menu (ComposeUtilsKt) calls. */
    @JvmStatic fun handleBack(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, default: Int) =
        backHandler(enabled, onBack, composer, changed, default)
}
