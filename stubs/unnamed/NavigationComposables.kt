// Hand-ons to Compose's BackHandler and AnimatedContent under the holder name the settings screen
// (MenuSettingsContent mode 0) calls: the back press of the preferences and the page pane that
// animates from one preferences page to the next.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object NavigationComposables {
    /** BackHandler(enabled, onBack): while enabled, a back press runs onBack. */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, default: Int) =
        BackHandlers.backHandler(enabled, onBack, composer, changed, default)

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content)
     * (ComposeUiUtils.animatedVisibility); bit 3 of defaults (8) leaves contentAlignment at TopStart. The
     * settings' transition (ValueConverter 18) builds the app's own transition objects, not a Compose
     * ContentTransform, so AnimatedContent's default transition runs, as for the proof panel's modes
     * (AnimationMath.modeSelector).
     */
    @JvmStatic fun animatedContent(targetState: Any?, modifier: Modifier, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
                                   label: String, contentKey: Function1<*, *>, content: Any, composer: Composer,
                                   changed: Int, defaults: Int) =
        ComposeUiUtils.animatedVisibility(targetState, modifier, null, if (defaults and 8 != 0) null else contentAlignment,
            label, contentKey, content, composer, changed, defaults)
}
