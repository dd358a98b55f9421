// Hand-on to the Compose runtime's staticCompositionLocalOf under the name the Kotlin files create their
// composition locals with (ComposeSpec(defaultFactory, kind)); the kind argument selects nothing.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

@Suppress("UNUSED_PARAMETER")
fun ComposeSpec(defaultFactory: () -> Any?, kind: Int): ProvidableCompositionLocal<Any?> =
    staticCompositionLocalOf(defaultFactory)
