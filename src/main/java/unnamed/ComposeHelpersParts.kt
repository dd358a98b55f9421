@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONObject

// More ComposeHelpers members the Java views call: the app's own pieces under the names the
// views give them (a third part of the ComposeHelpers facade, beside ComposeHelpers.kt and
// ComposeHelpersNames.kt).

/** The rectangle at a packed location (x high, y low) with a packed size (width high, height low). */
fun rectOf(location: Long, size: Long): HapticFeedback {
    val left = Float.fromBits((location shr 32).toInt())
    val top = Float.fromBits(location.toInt())
    return HapticFeedback(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
}

/**
 * The rounded shape (16 on every corner) behind the colour mode content, the same as its clip.
 * A multifile facade holds no Java field: Java reads it as getRoundedShape().
 */
val roundedShape: CornerShape = InsetsFactory.uniformInsets(16.0f)

/** Sends an edit of the workspace switcher (SwitcherComposables' {"type": "edit_switcher"} message). */
fun sendEditSwitcher(host: CanvasHost, edit: JSONObject) = SwitcherComposables.sendEditSwitcher(host, edit)

/** Visits the nodes of the same type and key below [node]: RectFactory's walk (Compose's traverseDescendants). */
fun visitSubtreeOfSameType(node: ValueHolder2, visitor: Transformer<*, *>) = RectFactory.visitSubtreeOfSameType(node, visitor)

/** The workspace name's submit (or cancel) under the ComposeHelpers name CanvasHostUpdater calls (SwitcherComposables.submitWorkspaceName). */
fun submitWorkspaceName(host: CanvasHost, sent: androidx.compose.runtime.MutableState<*>, name: androidx.compose.runtime.MutableState<*>, cancel: Boolean): Boolean =
    SwitcherComposables.submitWorkspaceName(host, sent, name, cancel)

/** The workspace switcher's row height (SwitcherComposables.computeRowHeight), as the workspace panel sizes its list (WorkspacePanel). */
fun computeRowHeight(composer: androidx.compose.runtime.Composer): Float = SwitcherComposables.computeRowHeight(composer)

/** The workspace switcher (SwitcherComposables.showWorkspaceSwitcher) under the name the workspace panel shows its list by (WorkspacePanel). */
fun WorkspaceSwitcher(host: CanvasHost, switcherData: JSONObject, state: SharedState, modifier: androidx.compose.ui.Modifier,
    composer: androidx.compose.runtime.Composer, changed: Int) = SwitcherComposables.showWorkspaceSwitcher(host, switcherData, state, modifier, composer, changed)
