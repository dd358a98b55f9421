// Hand-on to Compose foundation's Spacer, called from Java as Spacers.spacer(composer, modifier).
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
