package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The pending flag of the snapshot apply signal: set when a global snapshot write has been signalled
 * and not yet applied, cleared by the coroutine that sends the apply notifications.
 */
object SnapshotApplySignal {
    @JvmField val pending = AtomicBoolean(false)
}
