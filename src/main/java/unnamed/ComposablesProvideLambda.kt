// CompositionLocalProvider as CanvasComposeKt's content-style provider calls it: the provided values come in
// an array made with arrayOfNulls and filled whole, and the content is a composable lambda (Java hands a
// ComposableLambdaImpl or a ContentSlot), whose result type is Any?.
@file:JvmName("ComposablesProvideLambda")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
fun Composables.Companion.provide(values: Array<ProvidedValue<*>?>, content: ComposableLambda, composer: Composer, changed: Int) =
    Composables.provide(values.requireNoNulls(), content as Function2<Composer, Int, Unit>, composer, changed)
