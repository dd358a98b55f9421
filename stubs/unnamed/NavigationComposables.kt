// Hand-ons to Compose's BackHandler and AnimatedContent under the holder name the settings screen
// (MenuSettingsContent mode 0) calls: the back press of the preferences and the page pane that
// animates from one preferences page to the next.
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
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
        SlideTransitions.enter(chosen.targetContentEnter as InteractionSource) togetherWith SlideTransitions.exit(chosen.stateHolder)
    }
}
