@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Hand-on to Compose's spring physics (androidx.compose.animation.core.SpringSimulation) under the name
// and fields the spring interpolator sets: `position` is the spring's rest position, `stiffness` its
// natural frequency (the square root of the spring constant) and `dampingRatio` its damping. step
// moves a value and velocity on by the elapsed milliseconds and returns them packed (value in the high
// 32 bits, velocity in the low), as the library's Motion does.
package unnamed

import androidx.compose.animation.core.SpringSimulation

class SpringSimulator {
    @JvmField var position: Float = 0f
    @JvmField var stiffness: Double = 0.0
    @JvmField var dampingRatio: Float = 0f

    fun step(lastDisplacement: Float, lastVelocity: Float, timeElapsedMillis: Long): Long {
        val simulation = SpringSimulation(position)
        simulation.stiffness = (stiffness * stiffness).toFloat()
        simulation.dampingRatio = dampingRatio
        return simulation.updateValues(lastDisplacement, lastVelocity, timeElapsedMillis).packedValue
    }
}
