// Stand-in for the Compose runtime's composable lambda under the name ContentSlot builds it by:
// new LambdaWrapper(key, tracked, block) is composableLambdaInstance(key, tracked, block), and every
// invoke is handed on to it (Compose's own lambda class is internal, made only through that factory).
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class LambdaWrapper private constructor(lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, block))
}
