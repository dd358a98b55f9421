// Hand-on to Compose UI's materializeModifier and clip under the short name the files call.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import kotlin.coroutines.Continuation

object ge {
    /** kotlinx.coroutines' delay called with the caller's continuation (H11): the result or COROUTINE_SUSPENDED. */
    @JvmStatic fun q(timeMillis: Long, continuation: Continuation<*>): Any? = callSuspending(continuation) { kotlinx.coroutines.delay(timeMillis) }
    @JvmStatic fun J(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun l(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
