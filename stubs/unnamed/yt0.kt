// Hand-on to Kotlin equality, the Compose runtime's effects (SideEffect, DisposableEffect, LaunchedEffect),
// Modifier.onFocusChanged and Compose's TileMode as an android Shader.TileMode, under the short name the
// files call. The effects are composable: each is handed on through a composable lambda invoked with the
// caller's composer.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Shader
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import kotlinx.coroutines.CoroutineScope

open class yt0 {
    companion object {
        private val sideEffect: @Composable (Function0<Any?>) -> Unit = { effect -> SideEffect(effect as () -> Unit) }

        private val disposable1: @Composable (Any?, Function1<Any?, Any?>) -> Unit = { key, effect ->
            DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
        }

        private val disposable2: @Composable (Any?, Any?, Function1<Any?, Any?>) -> Unit = { key1, key2, effect ->
            DisposableEffect(key1, key2, effect as DisposableEffectScope.() -> DisposableEffectResult)
        }

        private val disposableKeys: @Composable (Array<Any?>, Function1<Any?, Any?>) -> Unit = { keys, effect ->
            DisposableEffect(*keys, effect = effect as DisposableEffectScope.() -> DisposableEffectResult)
        }

        private val launched1: @Composable (Any?, Function2<Any?, Any?, Any?>) -> Unit = { key, block ->
            LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
        }

        private val launched2: @Composable (Any?, Any?, Function2<Any?, Any?, Any?>) -> Unit = { key1, key2, block ->
            LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
        }

        @JvmStatic fun x(first: Any?, second: Any?): Boolean = first == second

        @JvmStatic fun p(effect: Function0<Any?>, composer: Composer) {
            (composable<Function3<Any?, Composer, Int, Unit>>(sideEffect)).invoke(effect, composer, 0)
        }

        @JvmStatic fun b(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
            (composable<Function4<Any?, Any?, Composer, Int, Unit>>(disposable1)).invoke(key, effect, composer, 0)
        }

        @JvmStatic fun c(key1: Any?, key2: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
            (composable<Function5<Any?, Any?, Any?, Composer, Int, Unit>>(disposable2)).invoke(key1, key2, effect, composer, 0)
        }

        @JvmStatic fun e(keys: Array<Any?>, effect: Function1<Any?, Any?>, composer: Composer) {
            (composable<Function4<Any?, Any?, Composer, Int, Unit>>(disposableKeys)).invoke(keys, effect, composer, 0)
        }

        // LaunchedEffect(key) with the block first, as the callers pass it.
        @JvmStatic fun k(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
            (composable<Function4<Any?, Any?, Composer, Int, Unit>>(launched1)).invoke(key, block, composer, 0)
        }

        @JvmStatic fun l(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            (composable<Function5<Any?, Any?, Any?, Composer, Int, Unit>>(launched2)).invoke(key1, key2, block, composer, 0)
        }

        @JvmStatic fun L(modifier: Modifier, onFocusChanged: Function1<FocusState, Unit>): Modifier =
            modifier.onFocusChanged(onFocusChanged)

        // Compose's TileMode (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal) as the android tile mode.
        @JvmStatic fun Y(tileMode: Int): Shader.TileMode = when (tileMode) {
            1 -> Shader.TileMode.REPEAT
            2 -> Shader.TileMode.MIRROR
            3 -> Shader.TileMode.DECAL
            else -> Shader.TileMode.CLAMP
        }
    }
}
