// Stand-in for kotlinx.coroutines' MutableSharedFlow under its short name pw1, as SharedFlowHolder keeps
// it: the flow itself (collected as a Flow), with j = emit (the caller's continuation handed in) and
// q = tryEmit.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow

class pw1(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    fun j(value: Any?, continuation: Continuation<*>): Any? = callSuspending(continuation) { flow.emit(value) }

    fun q(value: Any?): Boolean = flow.tryEmit(value)
}
