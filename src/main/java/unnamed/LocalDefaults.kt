package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The default values of the drag composition locals of DragDropModifiersKt (Locals.kt), for when no
 * screen provides them: 23 the tile-drag state shared by the navigator and canvas panels (one state,
 * since a composition local's default is made once), 24 the drag layer priority (0, the base layer),
 * 25 the drag target and 26 the drag source group (none).
 */
class DefaultValueFactory(private val case: Int) : () -> Any? {
    override fun invoke(): Any? = when (case) {
        23 -> mutableStateOf<Any?>(null)
        24 -> 0
        else -> null
    }
}

/** The default of the drag-enabled local (case 25): dragging is on unless a screen turns it off. */
class DefaultFlagFactory(private val case: Int) : () -> Any? {
    override fun invoke(): Any? = true
}
