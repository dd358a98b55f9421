// Stand-in holder: Compose UI and foundation modifiers under the holder name ComposeHelpers calls:
// clickable in its defaults-mask form (bit 0 enabled, bit 1 onClickLabel, bit 2 role left at their
// defaults; bit 3 is the interaction source the call leaves out) and drawOverlay, a block drawn over the
// content; material3's AlertDialog in its 12-value form, with
// the composer handed in (UiFactory.alertDialog). Its coroutine members are not here.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object UiAndJobSupport {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: AccessRole?, onClick: Any, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role?.toRole(),
            onClick = { (onClick as () -> Any?).invoke() },
        )

    @JvmStatic
    fun drawOverlay(modifier: Modifier, block: (Any?) -> Any?): Modifier =
        modifier.drawWithContent {
            drawContent()
            block(this as ContentDrawScope)
        }

    /** material3 AlertDialog as UiFactory.alertDialog takes it (values in the library's order), run with the composer. */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val block: @Composable () -> Unit = {
            UiFactory.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties)
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
