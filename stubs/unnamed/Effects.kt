// Hand-ons to the Compose runtime's effects (DisposableEffect, SideEffect, LaunchedEffect) and to
// Modifier.semantics under the holder name and argument orders the files call. The effects are
// composable: each is handed on through a composable lambda invoked with the caller's composer.
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("EffectsHandOns")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope

private val disposableKeysEffect: @Composable (Array<Any?>, Function1<Any?, Any?>) -> Unit = { keys, effect ->
    DisposableEffect(*keys, effect = effect as DisposableEffectScope.() -> DisposableEffectResult)
}

private val disposableEffect1: @Composable (Any?, Function1<Any?, Any?>) -> Unit = { key, effect ->
    DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
}

private val sideEffect0: @Composable (Function0<Any?>) -> Unit = { effect -> SideEffect(effect as () -> Unit) }

private val launchedEffect1: @Composable (Any?, Function2<Any?, Any?, Any?>) -> Unit = { key, block ->
    LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
}

object Effects {
    @JvmStatic fun disposableEffectKeys(keys: Array<Any?>, effect: Function1<Any?, Any?>, composer: Composer) {
        (composable<Function4<Any?, Any?, Composer, Int, Unit>>(disposableKeysEffect)).invoke(keys, effect, composer, 0)
    }

    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
        (composable<Function4<Any?, Any?, Composer, Int, Unit>>(disposableEffect1)).invoke(key, effect, composer, 0)
    }

    @JvmStatic fun sideEffect(effect: Function0<Any?>, composer: Composer) {
        (composable<Function3<Any?, Composer, Int, Unit>>(sideEffect0)).invoke(effect, composer, 0)
    }

    @JvmStatic fun launchedEffect(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
        (composable<Function4<Any?, Any?, Composer, Int, Unit>>(launchedEffect1)).invoke(key, block, composer, 0)
    }

    @JvmStatic fun semantics(modifier: Modifier, properties: Function1<Any?, Any?>): Modifier =
        modifier.semantics(false, properties as SemanticsPropertyReceiver.() -> Unit)
}
