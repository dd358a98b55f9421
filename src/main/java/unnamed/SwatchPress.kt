package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * What TouchForwarder's swatch press (its PaletteState variant, as PointerClickHandler starts it)
 * does, in the same steps as PaletteSessionRunner: a secondary or long press opens the swatch's
 * palette menu at the press, and a tap uses the swatch.
 */
object SwatchPress {
    fun showMenu(state: PaletteState, id: Long, anchor: Any?, position: Offset, longPress: Boolean) =
        SwatchActions.open(state, id, anchor, position.packedValue, longPress)

    fun handleTap(state: PaletteState, id: Long) = state.select(id)
}

/** The palette's editing flag, cleared when a swatch is pressed. */
@Suppress("UNCHECKED_CAST")
val PaletteState.pressed: MutableState<Any?> get() = editing as MutableState<Any?>

/** A move past slop after a long press drops the palette menu that the press asked for (cancelPending). */
fun PaletteState.onMovedPastSlop() = cancelPending()

/** The press's end clears the commit that a long press left pending. */
fun PaletteState.setActive(active: Boolean) = setPendingRotation(active)
