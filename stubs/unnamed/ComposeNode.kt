// Stands in for the one lambda class that handed on to Compose UI's layout node constructor
// (ComposeUiNode.Constructor, the factory that composer.createNode takes: FACTORY, CONSTRUCTOR) and
// to kotlinx.coroutines' folds over a coroutine context when two contexts are joined: kind 2 asks
// whether a context holds a CopyableThreadContextElement, kinds 3 (left context) and 4 (right
// context) add each element, a copyable one as its copy for the child; kind 5 is the node's composite key
// hash setter (ComposeUiNode.SetCompositeKeyHash), as ActionHandler3 applies it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)

package unnamed

import androidx.compose.ui.node.ComposeUiNode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

open class ComposeNode(@JvmField val kind: Byte) : () -> Any?, (Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    /**
     * The number of arguments that Kotlin's casts to a function type check (the runtime's node apply
     * takes a setter of two): none for the node factory (kind 0), two for the other kinds.
     */
    override val arity: Int get() = if (kind.toInt() == 0) 0 else 2

    override fun invoke(): Any? = ComposeUiNode.Constructor.invoke()

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        2 -> (p1 as Boolean) || p2 is CopyableThreadContextElement<*>
        3, 4 -> {
            val element = p2 as CoroutineContext.Element
            (p1 as CoroutineContext) + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
        }
        5 -> ComposeUiNode.SetCompositeKeyHash.invoke(p1 as ComposeUiNode, p2 as Int)
        else -> throw IllegalStateException("ComposeNode kind $kind takes no two arguments")
    }

    companion object {
        @JvmField val FACTORY = ComposeNode(0)
        @JvmField val CONSTRUCTOR = FACTORY
        /** The same factory under the name the tool picker creates its nodes with (PickerScreenLambda kind 13). */
        @JvmField val factory: () -> Any? = FACTORY
    }
}
