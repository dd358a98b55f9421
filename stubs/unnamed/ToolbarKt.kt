// Hand-on to Compose's BackHandler(enabled, onBack) (ui-backhandler), under the holder name that
// ComposableCallWrapper's second variant calls (the restart of a back handler with a plain onBack).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.backhandler.BackHandler

object ToolbarKt {
    /** BackHandler(enabled, onBack): while enabled, a back press runs onBack. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Toolbar(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { BackHandler(enabled) { onBack() } }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
