// Hand-on holder: MutableInteractionSource(), Modifier.hoverable and string concatenation under the holder
// name TextHelpers. Its autofill members are not here.
package unnamed

import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object TextHelpers {
    /** MutableInteractionSource() */
    @JvmStatic fun createInteractionSource(): MutableInteractionSource = MutableInteractionSource()

    /** modifier.hoverable(interactionSource) */
    @JvmStatic fun hoverable(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.InteractionSource): Modifier =
        modifier.hoverable(interactionSource as MutableInteractionSource)

    /** a + b + c */
    @JvmStatic fun concat3(a: Any?, b: Any?, c: Any?): String = a.toString() + b.toString() + c.toString()
}
