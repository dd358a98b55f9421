// Hand-on to Compose's Box, material3 Surface and Column for the toolbar prompt (Toolbars.toolbarPrompt): a card
// at the top centre of the editor, rounded 16, in the given colour, holding the given composable lambdas one under
// the other, tagged for lookup. It leaves the rest of the editor free to touch.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object PromptCard {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun card(tag: String, color: Long, first: ComposableLambda, second: ComposableLambda, composer: Composer) {
        val block: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.TopCenter) {
                Surface(Modifier.widthIn(max = 480.dp).testTag(tag), RoundedCornerShape(16.dp), Color(color.toULong()), shadowElevation = 6.dp) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        first.invoke(currentComposer, 1)
                        second.invoke(currentComposer, 1)
                    }
                }
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
