// Hand-ons to Compose's BackHandler and AnimatedContent under the holder name the settings screen
// (MenuSettingsContent mode 0) calls: the back press of the preferences and the page pane that
// animates from one preferences page to the next.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private val animatedContentCall: @Composable (Any?, Modifier, Function1<Any?, Any?>, Alignment, String, Function1<Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>) -> Unit =
    { target, modifier, spec, alignment, label, key, content ->
        AnimatedContent(
            target, modifier,
            transitionSpec = spec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
            contentAlignment = alignment, label = label, contentKey = key,
            content = content as @Composable AnimatedContentScope.(Any?) -> Unit,
        )
    }

object NavigationComposables {
    /** BackHandler(enabled, onBack): while enabled, a back press runs onBack. */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, default: Int) =
        BackHandlers.backHandler(enabled, onBack, composer, changed, default)

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content);
     * bit 3 of defaults (8) leaves contentAlignment at its default, TopStart.
     */
    @JvmStatic fun animatedContent(targetState: Any?, modifier: Modifier, transitionSpec: Function1<*, *>, contentAlignment: Alignment?,
                                   label: String, contentKey: Function1<*, *>, content: Function4<*, *, *, *, *>, composer: Composer,
                                   changed: Int, defaults: Int) {
        val alignment = if (defaults and 8 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment
        (animatedContentCall as Function9<Any?, Modifier, Function1<*, *>, Alignment, String, Function1<*, *>, Function4<*, *, *, *, *>, Composer, Int, Unit>)
            .invoke(targetState, modifier, transitionSpec, alignment, label, contentKey, content, composer, 0)
    }
}
