package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

/**
 * The first commit's name for Compose's Animatable (animation-core): the value that animateTo moves
 * toward a target (CanvasTaskCoroutine2 cases 1 and 2, Compose's animateValueAsState; CanvasSessionTask
 * kind 22 casts the same value to Animatable), under the type its Kotlin callers name.
 */
typealias AnimationStep2 = Animatable<Any?, AnimationVector>
