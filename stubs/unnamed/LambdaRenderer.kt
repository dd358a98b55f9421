// Hand-on to Kotlin's lambda toString (kotlin.jvm.internal.Reflection.renderLambdaToString), under the
// holder name the files call (AbstractLayoutNode, a restricted suspend lambda without completion).
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

object LambdaRenderer {
    @JvmStatic fun render(lambda: FunctionBase<*>): String = Reflection.renderLambdaToString(lambda)
}
