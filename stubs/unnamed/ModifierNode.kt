// Adapter to Compose's Modifier.Node for the files' node classes, which extend it as `ModifierNode`:
// the node's lifecycle and auto-invalidation are handed on to the plain-named members the files
// override (onAttach, onDetach and onReset keep their own names).
package unnamed

import androidx.compose.ui.Modifier

abstract class ModifierNode : UiNode(), CoroutineNode, ModifierNodeBase {
    /** The node itself (Compose's Modifier.Node.node), as a node reads its own state through it (owner.enabled). */
    @JvmField val owner: ModifierNode = this

    /** Whether the node is attached (Compose's isAttached), as a field: set on attach, cleared on detach. */
    @JvmField var enabled: Boolean = false

    override fun onAttach() {
        enabled = true
        R0()
        onStart()
    }

    override fun onDetach() {
        enabled = false
        S0()
        onStop()
        onDispose()
    }

    override fun onReset() {
        onReset2()
        onRelease()
    }

    override val shouldAutoInvalidate: Boolean
        get() = shouldAutoInvalidate() && autoInvalidates() && isScrollable()

    /** When the node is attached. */
    open fun R0() {}
    open fun onStart() {}

    /** When the node is detached. */
    open fun S0() {}
    open fun onStop() {}
    open fun onDispose() {}

    /** When the node is reset for reuse. */
    open fun onReset2() {}
    open fun onRelease() {}

    open fun shouldAutoInvalidate(): Boolean = true
    open fun autoInvalidates(): Boolean = true
    /** The same, under the name SizedLayoutModifier overrides. */
    open fun isScrollable(): Boolean = true
}
