@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.pm.ResolveInfo
import android.view.ActionMode
import android.view.View
import androidx.compose.foundation.text.contextmenu.builder.isSeparator
import androidx.compose.foundation.text.contextmenu.builder.item
import androidx.compose.foundation.text.contextmenu.modifier.appendTextContextMenuComponents
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItemWithComposableLeadingIcon
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The editor's text toolbar (the text context menu provider of Compose's toolbar): a text field's
 * cut, copy, paste, select-all and autofill menu, with what else the field adds (the text processing
 * apps), shows as the platform's floating action mode on the host view (SuspendTask2 mode 0) until
 * an item or the platform closes it. origin watches what the shown menu reads of its data and
 * bounds: started while the toolbar is in the composition (ActionModeInvalidator's effect, ended by
 * CleanupTask2 3), its changes run on the view's looper (ActionModeInvalidator 0), and it forgets a
 * menu's reads when the menu closes.
 */
class CaptureTarget(@JvmField val view: View) : TextContextMenuProvider {
    /** The host view's content, which the menu's content bounds are measured in. */
    @JvmField var coordinates: LayoutCoordinates? = null

    @JvmField var holderTransform: Function1<Any?, Any?>? = null

    @JvmField var startTask: Runnable? = null

    @JvmField var finishTask: Runnable? = null

    @JvmField var actionMode: ActionMode? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField val origin = ReadObserver(ActionModeInvalidator(this, 0) as (() -> Unit) -> Unit)

    /** What a change of the menu's data runs: the menu is made again. */
    @JvmField val onDataChange = ActionModeInvalidator(this, 1)

    /** What a change of the content's bounds runs: the menu moves. */
    @JvmField val onPositionChange = ActionModeInvalidator(this, 2)

    override suspend fun showTextContextMenu(dataProvider: TextContextMenuDataProvider) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            SuspendTask2(ToolbarSource(dataProvider), this, continuation as Continuation<Any?>, 0).invoke(continuation)
        }
    }

    /** Reads block under the watch; a change of what it read runs onChange (onDataChange or onPositionChange). */
    fun <T> observe(scope: Any, onChange: ActionModeInvalidator, block: () -> T): T {
        var result: T? = null
        @Suppress("UNCHECKED_CAST")
        origin.observeReads(scope, onChange as (Any) -> Unit) { result = block() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}

/** A text field's menu data as the toolbar reads it: its items, its position and its content bounds. */
class ToolbarSource(@JvmField val provider: TextContextMenuDataProvider) : RenderSource {
    override fun getState(): TextContextMenuData = TextContextMenuData(provider.data().components)

    override fun getSize(scope: DrawScope2): Long = provider.position(scope.coordinates).packedValue

    override fun getBounds(scope: DrawScope2): Rect2 = Rect2.of(provider.contentBounds(scope.coordinates))
}

/**
 * The toolbar's reads of its menu (SuspendTask2 mode 0): kind 0 the menu's entries (the platform
 * menu's items and group breaks, each item's click runs with the menu's session), whose change
 * refreshes the menu, kind 1 the content's bounds in the host view, whose change moves it.
 */
class CaptureAction(@JvmField val target: CaptureTarget, @JvmField val source: RenderSource, @JvmField val kind: Byte) : MenuStateSource {
    override fun current(): Any? {
        if (kind.toInt() != 0) return target.observe(this, target.onPositionChange) { target.coordinates?.let { source.getBounds(DrawScope2(it)) } ?: Rect2.EMPTY }
        return target.observe(this, target.onDataChange) { TextMenuState((source.state.components as List<*>).mapNotNull { component ->
            when {
                component is TextContextMenuItemWithComposableLeadingIcon && component.enabled ->
                    TextContextMenuEntry(0, 0, component.key, component.label, object : Transformer<Any?, Any?> {
                        override fun invoke(session: Any?): Any? = component.onClick(session as TextContextMenuSession)
                    })
                component is androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent && component.isSeparator -> MenuGroupBreak
                else -> null
            }
        }) }
    }
}

/** Finishes the toolbar's action mode on the host view's looper (kind 4, SuspendTask2's cleanup). */
class RunnableTask(@JvmField val target: Any, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        if (kind.toInt() != 4) throw IllegalStateException("RunnableTask kind $kind is built by nothing")
        (target as CaptureTarget).actionMode?.finish()
    }
}

/** A text field's value as it last showed or changed (its text and selection), which its text processing items read. */
class ShownText {
    @JvmField var value = androidx.compose.ui.text.input.TextFieldValue()
}

/**
 * A text field's items for the apps that process text (the activities of PROCESS_TEXT, ValueConverter
 * kind 24): while text is selected, each sends the selection to its app (PinShortcutTransformer) and
 * closes the menu. Read-only text goes out read-only.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun Modifier.processTextItems(shown: ShownText, readOnly: Boolean): Modifier {
    val context = AndroidLocals.localContext.current
    val activities = remember(context) { ValueConverter(24.toByte()).transform(context) as List<*> }
    return appendTextContextMenuComponents {
        val value = shown.value
        if (value.selection.collapsed) return@appendTextContextMenuComponents
        val selection = (value.selection.min.toLong() shl 32) or value.selection.max.toLong()
        for (info in activities.filterIsInstance<ResolveInfo>()) {
            item(info, info.loadLabel(context.packageManager).toString()) {
                val session = this
                PinShortcutTransformer(context, info, readOnly, value.text, selection).invoke(CloseableHandle { session.close() })
            }
        }
    }
}
