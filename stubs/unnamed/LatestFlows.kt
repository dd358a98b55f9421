// Stand-in names: kotlinx.coroutines' pieces under the names ScopedFlowCollector uses. The Ref holding
// the running child of a transformLatest has its element read as job, ScopeCancellation is the exception
// that cancels that child (the number the callers pass is not kept), LatestTransformer the transform
// block; a Ref.IntRef counter has its element read as count.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

var Ref.ObjectRef<Any?>.job: Any?
    get() = element
    set(value) {
        element = value
    }

class ScopeCancellation(message: String, kind: Int) : CancellationException(message)

typealias LatestTransformer = suspend FlowCollector<Any?>.(Any?) -> Unit

suspend fun LatestTransformer.transform(downstream: FlowCollector<Any?>, value: Any?) = invoke(downstream, value)

var Ref.IntRef.count: Int
    get() = element
    set(value) {
        element = value
    }
