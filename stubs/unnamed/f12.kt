// Hand-on to Kotlin's String.toLongOrNull under the short name the first commit calls (MultiStepContinuation 4
// reads the adjacent drawing's id from the engine's answer through f12.g0; "null" or no number gives null).
package unnamed

object f12 {
    @JvmStatic fun g0(text: String): Long? = text.toLongOrNull()
}
