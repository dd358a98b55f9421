// Hand-on to the Compose runtime under the holder name the files call through `StateHelpers`: Updater.set for a
// layout node (through NodeUpdater), the node's check once its key hash is set, and mutableStateOf.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateHelpers {
    @JvmStatic fun set(block: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(block, composer, value)

    @JvmStatic fun prepareNode(composer: Composer) = NodeUpdater.finishNode(composer)

    @JvmStatic fun mutableValueOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
