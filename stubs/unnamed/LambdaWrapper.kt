// Stand-in for the Compose runtime's composable lambda under the names the files build it by:
// new LambdaWrapper(key, tracked, block) is composableLambdaInstance(key, tracked, block), and every
// invoke is handed on to it (Compose's own lambda class is internal, made only through that factory).
// ContentSlot, the first commit's other name of it, extends it; update(block) swaps the block on
// recomposition as rememberComposableLambda does, and render(composer, changed) runs it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance

open class LambdaWrapper private constructor(private val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, block))

    /** A lambda with no content yet, for a ContentSlot that is filled with entries. */
    constructor() : this(composableLambdaInstance(0, false, NoContent))

    fun update(block: Any) {
        (lambda as ComposableLambdaImpl).update(block)
    }

    fun render(composer: Composer, changed: Int) {
        invoke(composer, changed)
    }

    private object NoContent : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?): Any? = Unit
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    }
}
