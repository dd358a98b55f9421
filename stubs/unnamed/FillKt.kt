// Hand-on to Compose's Composer.materialize under the holder name some files call it through: the
// modifier with its composed parts resolved in the caller's composition.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object FillKt {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
