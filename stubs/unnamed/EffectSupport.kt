// Hand-ons to the Compose runtime's effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope) and to
// Kotlin's equality check under the holder name and argument orders the files call. The effects are
// composable: each is handed on through a composable lambda invoked with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope

private val launchedEffectOne: @Composable (Any?, Function2<Any?, Any?, Any?>) -> Unit = { key, block ->
    LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
}

private val launchedEffectThree: @Composable (Any?, Any?, Any?, Function2<Any?, Any?, Any?>) -> Unit = { k1, k2, k3, block ->
    LaunchedEffect(k1, k2, k3, block as suspend CoroutineScope.() -> Unit)
}

private val disposableEffectOne: @Composable (Any?, Function1<Any?, Any?>) -> Unit = { key, effect ->
    DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
}

private val coroutineScope: @Composable () -> CoroutineScope = { rememberCoroutineScope() }

object EffectSupport {
    @JvmStatic fun launchedEffect(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
        (composable<Function4<Any?, Any?, Composer, Int, Unit>>(launchedEffectOne)).invoke(key, block, composer, 0)
    }

    @JvmStatic fun launchedEffect3(key1: Any?, key2: Any?, key3: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
        (composable<Function6<Any?, Any?, Any?, Any?, Composer, Int, Unit>>(launchedEffectThree)).invoke(key1, key2, key3, block, composer, 0)
    }

    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
        (composable<Function4<Any?, Any?, Composer, Int, Unit>>(disposableEffectOne)).invoke(key, effect, composer, 0)
    }

    @JvmStatic fun createCoroutineScope(composer: Composer): CoroutineScope =
        (coroutineScope as Function2<Composer, Int, CoroutineScope>).invoke(composer, 0)

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
