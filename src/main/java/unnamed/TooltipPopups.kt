@file:JvmName("TooltipPopups")
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BasicTooltipBox
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.material3.TooltipState

/**
 * Where a plain tooltip goes (TooltipComponents.TooltipBox's position spec, FontWeightSpec kind 20, whose
 * value is the gap to the anchor in px): centred over the anchor and [spacing] above it, or below it
 * when there is no room above; kept inside the window sideways.
 */
class TooltipPlacement(@JvmField val spacing: Int) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val x = (anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2)
            .coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0))
        val above = anchorBounds.top - popupContentSize.height - spacing
        val y = if (above >= 0) above else anchorBounds.bottom + spacing
        return IntOffset(x, y)
    }
}

/** A material3 tooltip state as the foundation's tooltip box takes it: shown, shown for good, show, dismiss. */
class TooltipStateAdapter(@JvmField val tooltip: TooltipState) : BasicTooltipState {
    override val isVisible: Boolean get() = tooltip.isVisible
    override val isPersistent: Boolean get() = tooltip.isPersistent
    override suspend fun show(mutatePriority: MutatePriority) = tooltip.show(mutatePriority)
    override fun dismiss() = tooltip.dismiss()
    override fun onDispose() = tooltip.onDispose()
}

/**
 * The tooltip popup of TooltipComponents.TooltipBox: Compose's tooltip box placed by [spec]
 * (TooltipPlacement of its value), showing [tooltip] while the tooltip state of [state] is visible,
 * over the [anchor] content. [enabled] lets the box take focus and its own press and hover input (the
 * tooltip row shows and dismisses it itself and passes false). The popup compares its arguments
 * itself: the caller's change flags are not handed on.
 */
@Suppress("UNUSED_PARAMETER")
fun ComposablePopup(spec: FontWeightSpec, tooltip: ContentSlot, state: NodeApplier, modifier: Modifier, enabled: Boolean, anchor: ContentSlot,
        composer: Composer, changed: Int) {
    val popup: @Composable () -> Unit = { TooltipPopup(spec, tooltip, state, modifier, enabled, anchor) }
    (popup as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

@Composable
private fun TooltipPopup(spec: FontWeightSpec, tooltip: ContentSlot, state: NodeApplier, modifier: Modifier, enabled: Boolean, anchor: ContentSlot) {
    val placement = remember(spec.value) { TooltipPlacement(spec.value) }
    val tooltipState = remember(state) { TooltipStateAdapter(state.tooltip) }
    BasicTooltipBox(
        positionProvider = placement,
        tooltip = { tooltip.invoke(currentComposer, 0) },
        state = tooltipState,
        modifier = modifier,
        focusable = enabled,
        enableUserInput = enabled,
        content = { anchor.invoke(currentComposer, 0) },
    )
}

/**
 * The content of a tooltip's anchor box (ActionHandler3 kind 2, which reports the box's place to the
 * tooltip): nothing of its own, the box stands where its parent puts it.
 */
@JvmField
val defaultContent: ContentSlot = ContentSlot(-1450207418, false, { _: Any?, _: Any? -> Unit })

/**
 * Kind 2: the body of a tooltip (TooltipComponents.TooltipBox): the tooltip content, with the box's
 * tooltip scope ([scope], Catalog 13) as its receiver, in a box that fades and grows in (150 ms, from
 * 80%) while the [transition]'s target is shown and fades out (75 ms) when it is not.
 */
class TooltipContent(
    @JvmField val content: ContentSlot,
    @JvmField val transition: TransitionNode,
    @JvmField val scope: Catalog,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { AnimatedTooltip(content, transition, scope) }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 1)
        return Unit
    }
}

@Composable
private fun AnimatedTooltip(content: ContentSlot, transition: TransitionNode, scope: Catalog) {
    val shown = transition.getCurrentState() == true
    val alpha = animateFloatAsState(if (shown) 1f else 0f, tween(if (shown) 150 else 75), label = "tooltip alpha")
    val scale = animateFloatAsState(if (shown) 1f else 0.8f, tween(if (shown) 150 else 75), label = "tooltip scale")
    Box(Modifier.graphicsLayer {
        this.alpha = alpha.value
        scaleX = scale.value
        scaleY = scale.value
    }) {
        content.invoke(scope, currentComposer, 0)
    }
}
