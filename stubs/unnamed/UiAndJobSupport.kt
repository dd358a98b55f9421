// Stand-in holder: Compose UI and foundation modifiers under the holder name ComposeHelpers calls:
// clickable in its defaults-mask form (bit 0 enabled, bit 1 onClickLabel, bit 3 role left at their
// defaults) and drawOverlay, a block drawn over the content. Its coroutine members are not here.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object UiAndJobSupport {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: AccessRole?, onClick: Any, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 8 != 0) null else role?.toRole(),
            onClick = { (onClick as () -> Any?).invoke() },
        )

    @JvmStatic
    fun drawOverlay(modifier: Modifier, block: (Any?) -> Any?): Modifier =
        modifier.drawWithContent {
            drawContent()
            block(this as ContentDrawScope)
        }
}
