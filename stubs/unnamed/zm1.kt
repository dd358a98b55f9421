// Stand-in for the Kotlin standard library's failed-result box (kotlin.Result.Failure, internal to the
// library) under the short name that the session files write when they spell out runCatching: a call
// that throws leaves `zm1(error)` in place of its value, and `is zm1` tells the failure apart.
package unnamed

class zm1(@JvmField val exception: Throwable) : java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is zm1 && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}
