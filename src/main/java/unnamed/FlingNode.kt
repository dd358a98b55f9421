package unnamed

/**
 * A node of the nested-scroll chain as NestedFlingSource asks it about a fling: its parent in the
 * chain, and the velocity it consumes before the child flings and after the child has flung
 * (velocities packed as in PackedVelocity).
 */
interface FlingNode {
    fun findParent(): FlingNode?

    suspend fun beforeFling(available: Long): PackedVelocity

    suspend fun afterFling(consumed: Long, available: Long): PackedVelocity
}
