// Stand-in holder: Kotlin's Result.exceptionOrNull under the short name ex1: a(result) is the throwable a
// failed result (dx1) holds, or null for any other value.
package unnamed

object ex1 {
    @JvmStatic fun a(result: Any?): Throwable? = (result as? dx1)?.exception
}
