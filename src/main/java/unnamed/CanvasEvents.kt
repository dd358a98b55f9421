package unnamed

import androidx.compose.runtime.MutableState

/** What the canvas gestures change in the editor's state. */
object CanvasEvents {
    /** Shows or hides the canvas's context menu (the flag its menu is shown by). */
    @JvmStatic
    fun setContextMenuShown(shownState: MutableState<Boolean>, shown: Boolean) {
        shownState.value = shown
    }
}
