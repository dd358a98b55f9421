// Hand-on to the Compose runtime's effects (SideEffect, DisposableEffect, LaunchedEffect,
// rememberCoroutineScope, CompositionLocalProvider, rememberComposableLambda), to the alpha, offset,
// onPlaced and onGloballyPositioned modifiers, to Box and to Kotlin's collection toArray: the library part
// of the holder the files call Composables (src/pending/java/unnamed/Composables.kt extends this class and
// holds the app's own members). The files call most effects with the composer and no changed flags; such a
// hand-on runs the effect inside a composable lambda that it invokes with that composer. An effect that is
// a two-argument function (a suspend block) is launched; a one-argument one is disposable. The members the
// Kotlin files call are plain companion members, given to them by Composables' companion.
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope

/** A list's text (its items in order), as the drawer placement hashes its column sizes. */
class ListSummary(@JvmField val text: String)

open class ComposablesLibrary {
    companion object {
        /**
         * Compose's Dialog: the content in a dialog window of these properties; onDismissRequest on back or a tap outside. Its layer
         * goes as it leaves the composition, as Android's dialog window does when dismissed (the desktop's, animated out, took touches).
         */
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        @Composable @JvmStatic fun dialog(onDismissRequest: Function0<*>, properties: DialogProperties = DialogProperties(), content: Function2<Composer, Int, *>) =
            Dialog({ onDismissRequest.invoke() }, properties.run { DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth,
                usePlatformInsets, useSoftwareKeyboardInset, scrimColor, animateTransition = false) }) { composable<@Composable () -> Unit>(content)() }

        /** The text of a list's current items (CanvasComposeUtils.updateDrawerPlacement's column size summary). */
        @JvmStatic fun summarize(items: List<*>): ListSummary = ListSummary(items.toString())

        /** Runs content in the given composer, as a composable lambda called with no changed flags. */
        @Suppress("UNCHECKED_CAST")
        private fun inComposer(composer: Composer, content: @Composable () -> Unit) =
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)

        @Suppress("UNCHECKED_CAST")
        private fun disposable(effect: Function1<*, *>): DisposableEffectScope.() -> DisposableEffectResult =
            { (effect as Function1<DisposableEffectScope, Any?>).invoke(this) as DisposableEffectResult }

        @Suppress("UNCHECKED_CAST")
        private fun launched(block: Function2<*, *, *>) = block as suspend CoroutineScope.() -> Unit

        /** rememberCoroutineScope() */
        @JvmStatic fun W(composer: Composer): CoroutineScope {
            var scope: CoroutineScope? = null
            inComposer(composer) { scope = rememberCoroutineScope() }
            return scope!!
        }

        /** SideEffect(effect) */
        @JvmStatic fun w(effect: Function0<*>, composer: Composer) = inComposer(composer) { SideEffect { effect() } }

        /** DisposableEffect(key1, effect) */
        @JvmStatic fun bindHost(key1: Any?, effect: Function1<*, *>, composer: Composer) =
            inComposer(composer) { DisposableEffect(key1, disposable(effect)) }

        /** DisposableEffect(key1, key2, effect) */
        @JvmStatic fun i(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) =
            inComposer(composer) { DisposableEffect(key1, key2, disposable(effect)) }
        @JvmStatic fun bindOwner(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) = i(key1, key2, effect, composer)
        @JvmStatic fun showPanelWindow(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) = i(key1, key2, effect, composer)
        @JvmStatic fun renderObserved(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) = i(key1, key2, effect, composer)

        /** LaunchedEffect(key1, block), the key after the composer. */
        @JvmStatic fun m(block: Function2<*, *, *>, composer: Composer, key1: Any?) =
            inComposer(composer) { LaunchedEffect(key1, launched(block)) }

        /** LaunchedEffect(key1, key2, block) */
        @JvmStatic fun n(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
            inComposer(composer) { LaunchedEffect(key1, key2, launched(block)) }
        @JvmStatic fun launchTask(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = n(key1, key2, block, composer)
        @JvmStatic fun showPanelContent(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = n(key1, key2, block, composer)
        @JvmStatic fun itemRow(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = n(key1, key2, block, composer)

        /** LaunchedEffect(key1, key2, key3, block) */
        @JvmStatic fun layoutBox(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) =
            inComposer(composer) { LaunchedEffect(key1, key2, key3, launched(block)) }
        @JvmStatic fun renderBounds(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) = layoutBox(key1, key2, key3, block, composer)
        @JvmStatic fun showFrame(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) = layoutBox(key1, key2, key3, block, composer)

        /** LaunchedEffect(*keys, block) */
        @JvmStatic fun launchedEffect(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) =
            inComposer(composer) { LaunchedEffect(*keys, block = launched(block)) }

        /** Effects for the Kotlin files' composables: DisposableEffect with two or three keys, SideEffect. */
        @Composable fun keyedEffect(key1: Any?, key2: Any?, effect: Function1<*, *>) = DisposableEffect(key1, key2, disposable(effect))
        @Composable fun tripleKeyedEffect(key1: Any?, key2: Any?, key3: Any?, effect: Function1<*, *>) =
            DisposableEffect(key1, key2, key3, disposable(effect))
        @Composable fun sideEffect(effect: Function0<*>) = SideEffect { effect() }

        /** rememberComposableLambda(key, tracked = true, block) */
        fun lambda(key: Int, block: Any, composer: Composer): ComposableLambda {
            var lambda: ComposableLambda? = null
            inComposer(composer) { lambda = rememberComposableLambda(key, true, block) }
            return lambda!!
        }

        /** CompositionLocalProvider(*values, content); the changed flags are the caller's. */
        @Suppress("UNCHECKED_CAST")
        fun provide(values: Array<ProvidedValue<*>>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
            inComposer(composer) { CompositionLocalProvider(*values, content = content as @Composable () -> Unit) }

        /** Box(modifier): a layout with no content that shows the modifier. */
        @Composable @JvmStatic fun emit(modifier: Modifier) = Box(modifier)

        @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

        /** Modifier.semantics(properties), as a canvas bar menu entry sets its role (CanvasBarMenu). */
        @JvmStatic fun withProperties(modifier: Modifier, properties: Function1<*, *>): Modifier =
            ModifierExtensions.semantics(modifier, properties)
        @JvmStatic fun Q(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
        @JvmStatic fun withAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

        /** Modifier.offset { }: the callback gives the offset as an IntOffset or packed in a long (x high, y low). */
        @JvmStatic fun offsetBy(modifier: Modifier, offset: Function1<Density, Any?>): Modifier =
            modifier.offset {
                when (val value = offset(this)) {
                    is IntOffset -> value
                    else -> (value as Long).let { IntOffset((it shr 32).toInt(), it.toInt()) }
                }
            }

        @JvmStatic fun onPlaced(modifier: Modifier, onPlaced: Function1<LayoutCoordinates, *>): Modifier =
            modifier.onPlaced { onPlaced(DrawScope2.of(it)) }

        /** Compose's animateContentSize with its default spec (a control panel cell animates its size changes). */
        @JvmStatic fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

        @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, *>): Modifier =
            modifier.onGloballyPositioned { onPositioned(DrawScope2.of(it)) }

        /** Collection.toArray(target) through the collection's iterator: a target too small gives a new array of its type. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun toTypedArray(collection: Collection<*>, target: Array<Any?>): Array<Any?> {
            val size = collection.size
            val result = if (target.size >= size) target
                else java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
            var index = 0
            for (element in collection) result[index++] = element
            if (result.size > size) result[size] = null
            return result
        }
    }
}
