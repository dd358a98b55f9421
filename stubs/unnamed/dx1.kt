// Stand-in for Kotlin's failed result (kotlin.Result's failure box) under the short name dx1 that the
// request handlers keep as a result value: `new dx1(throwable)` holds the failure; ex1.a reads it back.
package unnamed

class dx1(@JvmField val exception: Throwable) : java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is dx1 && other.exception == exception
    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String = "Failure($exception)"
}
