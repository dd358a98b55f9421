// Hand-on to Compose's Modifier.Node under the short name some node classes extend: the node's attach and
// detach are handed on to S0 and T0, which they override, and O0 is the node's coroutine scope.
package unnamed

import kotlinx.coroutines.CoroutineScope

abstract class j61 : UiNode() {
    override fun onAttach() {
        S0()
    }

    override fun onDetach() {
        T0()
    }

    /** When the node is attached. */
    open fun S0() {}

    /** When the node is detached. */
    open fun T0() {}

    /** The scope that runs while the node is attached. */
    fun O0(): CoroutineScope = coroutineScope
}
