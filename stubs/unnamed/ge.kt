// Hand-on to Compose UI's materializeModifier and clip under the short name the files call.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize

object ge {
    @JvmStatic fun J(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun l(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
