// Hand-on to Compose's structuralEqualityPolicy() under the holder name ReusableState reads it by
// (Sentinel.structuralPolicy): values are the same when they are equal.
package unnamed

object Sentinel {
    @JvmField
    val structuralPolicy: MutationPolicy<Any?> = object : MutationPolicy<Any?> {
        override fun equivalent(a: Any?, b: Any?): Boolean = a == b

        override fun toString(): String = "StructuralEqualityPolicy"
    }
}
