// Hand-on to Compose foundation's collectIsHoveredAsState under the holder name PanelComposables.renderSelectRow calls
// (LaunchHelpers.rememberLaunched(interactionSource, composer): whether the pointer hovers the row, as a state).
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object LaunchHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberLaunched(source: InteractionSource, composer: Composer): State<Boolean> {
        var state: State<Boolean>? = null
        val content: @androidx.compose.runtime.Composable () -> Unit = { state = source.collectIsHoveredAsState() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return state!!
    }
}
