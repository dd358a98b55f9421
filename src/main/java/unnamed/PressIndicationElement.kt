package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

/**
 * The indication of a drawer header's tab strip (ColumnDrawerLambda): over the strip, while one of its tabs is
 * hovered the surface colour is laid at half strength, and a press shows the accent colour faintly, fading out
 * when it ends (at once with reduced motion). The tabs report their interactions into the shared PressState.
 */
class PressIndicationElement(
    @JvmField val state: PressState,
    @JvmField val accent: Long,
    @JvmField val surface: Long,
    @JvmField val reducedMotion: Boolean,
) : Modifier by Modifier.indication(state.interactions, PressHighlight(Color(accent.toULong()), Color(surface.toULong()), reducedMotion))

private class PressHighlight(val accent: Color, val surface: Color, val reducedMotion: Boolean) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode = PressHighlightNode(interactionSource, this)

    override fun equals(other: Any?): Boolean =
        other is PressHighlight && other.accent == accent && other.surface == surface && other.reducedMotion == reducedMotion

    override fun hashCode(): Int = (accent.hashCode() * 31 + surface.hashCode()) * 31 + reducedMotion.hashCode()
}

private class PressHighlightNode(val source: InteractionSource, val style: PressHighlight) : Modifier.Node(), DrawModifierNode {
    private val pressAlpha = Animatable(0f)
    private var hovers = 0

    override fun onAttach() {
        coroutineScope.launch {
            val presses = mutableListOf<PressInteraction.Press>()
            source.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> presses.add(interaction)
                    is PressInteraction.Release -> presses.remove(interaction.press)
                    is PressInteraction.Cancel -> presses.remove(interaction.press)
                    is HoverInteraction.Enter -> hovers++
                    is HoverInteraction.Exit -> hovers = (hovers - 1).coerceAtLeast(0)
                }
                val target = if (presses.isNotEmpty()) 0.12f else 0f
                if (target > 0f || style.reducedMotion) {
                    pressAlpha.snapTo(target)
                } else {
                    launch { pressAlpha.animateTo(0f, tween(150)) }
                }
                invalidateDraw()
            }
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (hovers > 0) drawRect(style.surface.copy(alpha = style.surface.alpha * 0.5f))
        if (pressAlpha.value > 0f) drawRect(style.accent.copy(alpha = pressAlpha.value))
    }
}
