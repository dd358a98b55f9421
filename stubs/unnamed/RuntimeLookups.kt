// Stand-in holder: lookups under the holder name ComposeHelpers calls: Compose UI's Composer.materialize
// (a modifier with its composed parts resolved) and kotlinx.coroutines' Delay of a coroutine context.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay as contextDelay

object RuntimeLookups {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic fun delayOf(context: CoroutineContext): Delay = context.contextDelay
}
