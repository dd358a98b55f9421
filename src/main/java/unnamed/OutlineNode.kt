package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The ripple an OutlineSpec makes for a clickable's interaction source (material's ripple indication node): while a
 * press that the source reports is held, a circle of the spec's colour (the content colour when unspecified) at the
 * pressed alpha is drawn over the content. A bounded ripple starts where the press began and is clipped to the
 * bounds; an unbounded one is centred. Its radius is the spec's (dp), or by default half the diagonal (plus 10dp
 * when bounded), as material's ripple reaches.
 */
class OutlineNode(
    private val source: SharedFlowHolder,
    private val bounded: Boolean,
    private val radius: Float,
    private val color: PlatformHolder,
) : ModifierNode(), LayoutModifier, DrawModifierNode, CompositionLocalConsumerModifierNode {
    private var pressedAt: Offset? = null

    override fun onStart() {
        coroutineScope.launch {
            source.sharedFlow.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> pressedAt = interaction.pressPosition
                    is PressInteraction.Release, is PressInteraction.Cancel -> pressedAt = null
                    else -> return@collect
                }
                invalidateDraw()
            }
        }
    }

    override fun onStop() {
        pressedAt = null
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        val press = pressedAt ?: return
        val spec = color.payload as? OutlineSpec
        val specColor = spec?.let { Color(it.color.toULong()) } ?: Color.Unspecified
        val base = if (specColor != Color.Unspecified) specColor else currentValueOf(LocalContentColor)
        val reach = if (radius.isNaN()) {
            Offset(size.width, size.height).getDistance() / 2f + if (bounded) 10.dp.toPx() else 0f
        } else {
            radius.dp.toPx()
        }
        val centre = if (bounded) press else Offset(size.width / 2f, size.height / 2f)
        val ripple = base.copy(alpha = PRESSED_ALPHA)
        if (bounded) {
            clipRect { drawCircle(ripple, reach, centre) }
        } else {
            drawCircle(ripple, reach, centre)
        }
    }

    private companion object {
        /** Material's pressed-state ripple alpha. */
        const val PRESSED_ALPHA = 0.1f
    }
}
