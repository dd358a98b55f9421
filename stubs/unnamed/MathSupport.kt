// Stand-in holder: the Kotlin standard library's coerceIn under the name the callers use.
package unnamed

object MathSupport {
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
