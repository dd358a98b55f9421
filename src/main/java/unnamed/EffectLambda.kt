// The glass box effect of a panel (PanelComposables.buildPanelModifier).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The panel's glass box kept with the host while the panel is composed (LaunchedEffect keyed on the
 * host, the panel key, the hover flag, the dispatcher scope and the density): each new box the panel's
 * placement writes into glass (position, size and the four corner radii, ActionDispatcher8 10) goes
 * with the density to the host under the panel's key through ValueListUpdater, which hands the box on
 * only for a panel with hovers on (else it clears the key's entry). The dispose of the window binding
 * (DispatchFunction2 4) removes it.
 */
class EffectLambda(
    @JvmField val density: Any?,
    @JvmField val enableHovers: Boolean,
    @JvmField val host: CanvasHost,
    @JvmField val dispatcherScope: MutableState<Any?>?,
    @JvmField val key: Any?,
    @JvmField val dragEnded: State<Any?>,
    @JvmField val glass: MutableState<Any?>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private fun scale(): Float = when (val d = density) {
        is androidx.compose.ui.unit.Density -> d.density
        is Density -> d.getDensity()
        else -> 1f
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val updater = ValueListUpdater(host, key, enableHovers)
        (scope as CoroutineScope).launch {
            snapshotFlow { JsonPair((glass.value as FloatArray?)?.toList(), scale()) }.collect { pair ->
                updater.invoke(pair)
            }
        }
        return Unit
    }
}
