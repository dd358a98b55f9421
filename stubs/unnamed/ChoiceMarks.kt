// Hand-on to material3's Checkbox for the tool picker's choices (TextContent kind 28): a choice's trailing mark,
// checked while it is selected; the row itself takes the taps.
package unnamed

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ChoiceMarks {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun checkmark(checked: Boolean, composer: Composer) {
        val block: @Composable () -> Unit = { Checkbox(checked = checked, onCheckedChange = null) }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
