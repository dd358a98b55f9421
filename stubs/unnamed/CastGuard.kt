// Stand-in holder: the compiled code's cast check (checkcast) of a value, whose target type the Kotlin
// callers no longer name; the value passes.
package unnamed

object CastGuard {
    @JvmStatic fun check(value: Any?) {}
}
