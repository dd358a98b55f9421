// Stand-in holder: a lookup under the holder name ComposeHelpers calls: Compose UI's Composer.materialize
// (a modifier with its composed parts resolved).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object RuntimeLookups {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
