// Hand-ons for some Kotlin files: FramePolicy.Key is the context key of Compose UI's
// InfiniteAnimationPolicy (a coroutine context element that takes over infinite animations), and
// NothingValueException() is Kotlin's KotlinNothingValueException, thrown after a call typed Nothing.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.CoroutineContext

object FramePolicy {
    @JvmField val Key: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}

fun NothingValueException(): RuntimeException = KotlinNothingValueException()
