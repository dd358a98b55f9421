// Hand-on under the short holder name `d30`: composes a layout node's content lambda and closes the
// node (or the group, when it is not one), as the Box emitted by hand in UiLambda ends.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object d30 {
    @JvmStatic fun p(changed: Int, content: ComposableLambda, composer: Composer, isNode: Boolean) {
        content.invoke(composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
