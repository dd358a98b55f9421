package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment

/**
 * An overlay's content: a composable lambda (composer, changed). The Java composable class of this
 * name (ConfigurationOverlay, ComposeBlockLambda) is one such lambda; whoever writes it drops this alias.
 */
typealias OverlayContent = Function2<Any?, Any?, Any?>

/** Where an overlay shows: a packed position and the overlay's alignment against it. */
class OverlaySpec(private val offset: Long, val alignment: Alignment) {
    fun position(): Long = offset
}

/** What shows overlays: the ones shown now, in order, for its composition to draw. */
class OverlayOwner {
    val overlays: SnapshotStateList<OverlayWindow> = mutableStateListOf()
}

/** One overlay: where it shows, its content, and the owner that shows it now (null while hidden). */
class OverlayWindow {
    var enabled: Boolean = true
    var owner: OverlayOwner? = null
    var position: Long = 0L
    var content: OverlayContent? = null
    var alignment: Alignment = Alignment.TopStart

    /** An overlay that was turned off is not shown. */
    fun canShow(): Boolean = enabled
}

/** Shows overlay on owner at position, or moves it there with new content when it already shows. */
fun showOverlay(owner: OverlayOwner, overlay: OverlayWindow, position: Long, content: OverlayContent, alignment: Alignment) {
    overlay.position = position
    overlay.content = content
    overlay.alignment = alignment
    if (overlay.owner !== owner) {
        dismissOverlay(overlay)
        owner.overlays.add(overlay)
        overlay.owner = owner
    }
}

/** Hides overlay, if it shows. */
fun dismissOverlay(overlay: OverlayWindow) {
    overlay.owner?.overlays?.remove(overlay)
    overlay.owner = null
}
