// Stand-in holder: kotlinx.coroutines.flow's distinctUntilChanged under the name the callers use.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowOps {
    @JvmStatic fun distinct(flow: Any?): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()
}
