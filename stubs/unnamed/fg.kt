// Hand-on to Compose UI's materialize under the short name the files call.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object fg {
    @JvmStatic fun P(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
