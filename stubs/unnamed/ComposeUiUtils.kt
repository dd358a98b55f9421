// Hand-on to material3's AlertDialog (UiFactory.alertDialog's form), Compose's AnimatedContent, clickable, size,
// fillMaxSize, onGloballyPositioned and onKeyEvent modifiers and the gradient brushes' colour-stop check, under the
// holder name the files call.
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp

open class ComposeUiUtils {
    companion object {
        /** material3 AlertDialog in the first commit's 12-value form (UiFactory.alertDialog: the library's order). */
        @JvmStatic @Composable
        fun alertDialog(
            onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
            shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
        ) = UiFactory.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, properties)

        @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

        @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

        @JvmStatic fun onKeyEventDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

        @JvmStatic fun E(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

        @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

        /**
         * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) in the
         * Java form (the new-drawing preset save footer): a default bit takes that parameter's default.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun animatedVisibility(
            targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?, label: String?,
            contentKey: Function1<*, *>?, content: Any, composer: Composer, changed: Int, default: Int,
        ) {
            val block: @Composable () -> Unit = {
                AnimatedContent(
                    targetState = targetState,
                    modifier = modifier ?: Modifier,
                    transitionSpec = (transitionSpec ?: defaultTransition) as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                    contentAlignment = contentAlignment ?: Alignment.TopStart,
                    label = label ?: "AnimatedContent",
                    contentKey = (contentKey ?: identity) as (Any?) -> Any?,
                    content = composable(content),
                )
            }
            (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }

        private val identity: (Any?) -> Any? = { it }
        private val defaultTransition: AnimatedContentTransitionScope<Any?>.() -> ContentTransform = {
            (fadeIn(tween(220, delayMillis = 90)) + scaleIn(initialScale = 0.92f, animationSpec = tween(220, delayMillis = 90)))
                .togetherWith(fadeOut(tween(90)))
        }

        @JvmStatic fun U(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, *>): Modifier =
            modifier.onGloballyPositioned { onPositioned(DrawScope2.of(it)) }

        @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, *>): Modifier = U(modifier, onPositioned)

        /** onKeyEvent, the handler given the files' key event box (see gy0). */
        @JvmStatic fun onKeyEvent(modifier: Modifier, onKeyEvent: Function1<Any?, Any?>): Modifier = gy0.U(modifier, onKeyEvent)

        /** The packed colours of a gradient's colour list (boxed as fn, as Compose Colors or as Longs). */
        @JvmStatic fun toLongArray(colors: List<*>): LongArray = LongArray(colors.size) { i ->
            when (val color = colors[i]) {
                is fn -> color.value
                is androidx.compose.ui.graphics.Color -> color.value.toLong()
                else -> (color as Number).toLong()
            }
        }

        /** Without stops at least two colours; with stops one stop per colour. */
        @JvmStatic fun validateGradientArgs(colors: List<*>, stops: List<*>?) {
            if (stops == null) {
                require(colors.size >= 2) { "colors must have length of at least 2 if colorStops is omitted." }
            } else {
                require(colors.size == stops.size) { "colors and colorStops arguments must have equal length." }
            }
        }
    }
}
