// Hand-on to Compose animation-core's default float spring (FloatSpringSpec with no damping overshoot,
// stiffness 1500 and the default visibility threshold) under the holder name FlingSpec reads: INSTANCE.
package unnamed

import androidx.compose.animation.core.FloatSpringSpec

class DefaultFloatSpring private constructor() {
    companion object {
        @JvmField val INSTANCE: FloatSpringSpec = FloatSpringSpec(1.0f, 1500.0f, 0.01f)
    }
}
