// Hand-on to Compose's rememberSaveable (runtime-saveable) and to the packed text range under the holder
// name some files call them through. rememberSaveable is composable: it is handed on through a composable
// lambda invoked with the caller's composer, as the other hand-ons here do.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object SaveableUtils {
    private val remember: @Composable (Array<Any?>, Any?, Any?) -> Any? = { inputs, saver, init ->
        rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
    }

    /** The value init made, kept across recomposition and saved (and restored) through saver. */
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Any?, composer: Composer, changed: Int): Any? =
        (composable<Function5<Any?, Any?, Any?, Composer, Int, Any?>>(remember)).invoke(inputs, saver, init, composer, 0)

    /** The range from start to end, packed as TextRanges packs it. */
    @JvmStatic fun textRange(start: Int, end: Int): Long = TextRanges.textRange(start, end)
}
