package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A pressable node: where its press, release and cancel go (null: nowhere). */
interface PressableNode {
    val action: MutableInteractionSource?
}
