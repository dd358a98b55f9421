// Hand-on to the Compose runtime's snapshotFlow under the holder name the files call.
package unnamed

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.snapshotFlow as runtimeSnapshotFlow

object SnapshotFlows {
    @JvmStatic fun snapshotFlow(block: () -> Any?): Flow<Any?> = runtimeSnapshotFlow(block)
}
