// Hand-on to Kotlin's equality of two values (==, Intrinsics.areEqual) under the holder name the files call.
package unnamed

object ObjectChecks {
    @JvmStatic fun equal(first: Any?, second: Any?): Boolean = first == second
}
