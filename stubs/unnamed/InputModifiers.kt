// Hand-on to Compose's hoverable and onGloballyPositioned modifiers under the names the files call through
// `InputModifiers`. The other members of InputModifiers are not here.
package unnamed

import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

object InputModifiers {
    /** hoverable(interactionSource) */
    @JvmStatic fun hoverable(modifier: Modifier, interactionSource: MutableInteractionSource): Modifier = modifier.hoverable(interactionSource)

    /** onGloballyPositioned */
    @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, *>): Modifier =
        modifier.onGloballyPositioned { onPositioned(DrawScope2.of(it)) }
}
