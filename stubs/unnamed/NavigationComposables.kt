// Hand-ons to Compose's BackHandler and AnimatedContent under the holder name the settings screen
// (MenuSettingsContent mode 0) calls: the back press of the preferences and the page pane that
// animates from one preferences page to the next.
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object NavigationComposables {
    /** BackHandler(enabled, onBack): while enabled, a back press runs onBack. */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, default: Int) =
        BackHandlers.backHandler(enabled, onBack, composer, changed, default)

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content)
     * (ComposeUiUtils.animatedVisibility); bit 3 of defaults (8) leaves contentAlignment at TopStart. The
     * settings' transition (ValueConverter 18) builds the app's own transition objects from the two
     * states (a LayoutContext of an InteractionSource and a ModifierKey): their fades and slides run as
     * Compose's enter and exit transitions.
     */
    @JvmStatic fun animatedContent(targetState: Any?, modifier: Modifier, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
                                   label: String, contentKey: Function1<*, *>, content: Any, composer: Composer,
                                   changed: Int, defaults: Int) =
        ComposeUiUtils.animatedVisibility(targetState, modifier, transitionSpec?.let { contentTransform(it) },
            if (defaults and 8 != 0) null else contentAlignment, label, contentKey, content, composer, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    private fun contentTransform(spec: Function1<*, *>): AnimatedContentTransitionScope<Any?>.() -> ContentTransform = {
        val chosen = (spec as Function1<Any?, Any?>).invoke(ListenerState(initialState, targetState)) as LayoutContext
        var enter = EnterTransition.None
        var exit = ExitTransition.None
        (chosen.targetContentEnter as InteractionSource).data.let { data ->
            data.fade?.let { enter += fadeIn(it.animationSpec as FiniteAnimationSpec<Float>, it.alpha) }
            data.slide?.let { enter += slideIn(it.second as FiniteAnimationSpec<IntOffset>) { size -> offset(it.first, size) } }
        }
        chosen.stateHolder.data.let { data ->
            data.fade?.let { exit += fadeOut(it.animationSpec as FiniteAnimationSpec<Float>, it.alpha) }
            data.slide?.let { exit += slideOut(it.second as FiniteAnimationSpec<IntOffset>) { size -> offset(it.first, size) } }
        }
        enter togetherWith exit
    }

    /** A slide's offset for the content's size, from the app's offset function (ProofAxis: PackedSize to PackedOffset). */
    private fun offset(function: Any?, size: IntSize): IntOffset {
        val packed = ((function as Fn1<Any?, Any?>).transform(PackedSize(size.width.toLong() shl 32 or (size.height.toLong() and 0xFFFFFFFFL))) as PackedOffset).packedValue
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }
}
