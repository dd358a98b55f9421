// Stand-in holder: Compose UI's Modifier.testTag under the name the callers use.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object ModifierExtras {
    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
