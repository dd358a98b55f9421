// Hand-on to Compose UI's composed-modifier step under the holder name PanelComposables calls
// (ModifierLocals.materialize(modifier, composer, changed): the field's modifier with its composed parts resolved),
// and the composition local buildPanelModifier reads as localDispatcherScope (a state no file provides: null).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierLocals {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer, changed: Int): Modifier = composer.materialize(modifier)

    @JvmField val localDispatcherScope: ProvidableCompositionLocal<MutableState<Any?>?> = staticCompositionLocalOf { null }
}
