// Stand-in holder: Compose animation's Animatable.animateTo, called with the caller's continuation as
// compiled code does (the result or COROUTINE_SUSPENDED), under the name the callers use.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import kotlin.coroutines.Continuation

object ScrollAnimation {
    @JvmStatic fun animateTo(animatable: Any?, target: Any?, spec: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) {
            (animatable as Animatable<Any?, AnimationVector>).animateTo(target, spec as AnimationSpec<Any?>)
        }
}
