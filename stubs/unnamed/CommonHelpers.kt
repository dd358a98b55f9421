// Hand-on to Kotlin's equality check (Intrinsics.areEqual: equals with nulls allowed) and to Compose foundation's
// Box(modifier) { content() } (the content composed in a box with the default alignment), under the holder name
// the files call. contentBox is composable: it is handed on through a composable lambda invoked with the caller's
// composer.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CommonHelpers {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun contentBox(modifier: Modifier, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val box: @Composable () -> Unit = { Box(modifier) { content(androidx.compose.runtime.currentComposer, 0) } }
        (box as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
