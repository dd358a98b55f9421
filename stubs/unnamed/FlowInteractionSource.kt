// Compose foundation's MutableInteractionSource over the event flow the app keeps its interactions in (the
// MutableSharedFlow of SharedFlowHolder, pw1): hover, press and focus interactions go into that flow, and those
// who collect it see them. Two are equal when their flows are, so a remembered modifier keeps its source.
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

data class FlowInteractionSource(private val flow: MutableSharedFlow<Any?>) : MutableInteractionSource {
    override val interactions: Flow<Interaction> get() = flow.filterIsInstance<Interaction>()

    override suspend fun emit(interaction: Interaction) = flow.emit(interaction)

    override fun tryEmit(interaction: Interaction): Boolean = flow.tryEmit(interaction)
}

/**
 * Compose's hoverable and combinedClickable with their interaction source given as the app's interaction flow
 * (SharedFlowHolder's, made a FlowInteractionSource), as ClickableComposables hands them on for the new-drawing
 * preset row.
 */
object InteractionModifiers {
    @JvmStatic fun hoverable(modifier: androidx.compose.ui.Modifier, flow: MutableSharedFlow<Any?>): androidx.compose.ui.Modifier =
        modifier.hoverable(FlowInteractionSource(flow))

    /**
     * combinedClickable(interactionSource, indication, enabled, onClickLabel, role, onLongClick, onDoubleClick, onClick);
     * the default mask counts Compose's own parameters (0 interactionSource, 1 indication, 2 enabled, 3 onClickLabel,
     * 4 role, 5 onLongClickLabel, 6 onLongClick, 7 onDoubleClick, 8 hapticFeedbackEnabled): a set bit keeps that default.
     */
    @JvmStatic fun combinedClickable(modifier: androidx.compose.ui.Modifier, flow: MutableSharedFlow<Any?>,
                                     indication: androidx.compose.foundation.Indication?, enabled: Boolean, onClickLabel: String?,
                                     role: Any?, onLongClick: Function0<*>?, onDoubleClick: Function0<*>?, onClick: Function0<*>,
                                     mask: Int): androidx.compose.ui.Modifier =
        modifier.combinedClickable(
            interactionSource = FlowInteractionSource(flow),
            indication = if (mask and 2 != 0) null else indication,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            role = if (mask and 16 != 0) null else SemanticRole.of(role),
            onLongClick = if (mask and 64 != 0) null else onLongClick?.let { { it() } },
            onDoubleClick = if (mask and 128 != 0) null else onDoubleClick?.let { { it() } },
        ) { onClick() }
}
