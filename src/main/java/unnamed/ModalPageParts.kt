package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * The sliding modal page's layer (ModalPageContent, "page" layout): a graphics layer whose block hands
 * the callback a FloatCell with the layer's packed size; the value the callback leaves in the cell is
 * the layer's vertical translation (SwitchFunction 20: the height scaled by the page's open progress).
 */
object PageSlide {
    @JvmStatic fun withCallback(modifier: Modifier, callback: Function1<Any?, *>): Modifier = modifier.graphicsLayer {
        val cell = FloatCell((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL))
        callback.invoke(cell)
        translationY = cell.value
    }
}

/**
 * The modal page's own pointer input (kind 0): a press on the page takes focus to the page (its
 * announcer) and is consumed with the rest of its gesture, so the canvas and the panels beneath, whose
 * gesture handlers wrap the page, never see a touch meant for the page.
 */
class PageInputHandler(
    @Suppress("unused") private val dismissible: Boolean,
    @Suppress("unused") private val props: JSONObject,
    @Suppress("unused") private val host: CanvasHost,
    private val animations: Animations,
    private val kind: Byte,
) : PointerInputEventHandler, Transformer<Any?, Any?> {
    override suspend fun PointerInputScope.invoke() {
        check(kind.toInt() == 0) { "PageInputHandler kind $kind" }
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            runCatching { animations.requester.requestFocus() }
            down.consume()
            while (true) {
                val event = awaitPointerEvent()
                event.changes.forEach { it.consume() }
                if (event.changes.none { it.pressed }) break
            }
        }
    }
}

/**
 * The modal page's body inside its surface: a header with the back button (onNext: the dialog's back
 * action, which defaults to its dismiss), the title (label: the dialog's title, which the page passes
 * before the tag that it also tags the page with) and the scaffold's action button (onClose, its action;
 * showHeader, whether it is enabled; titleText, its label, none when empty; bodyText, its test tag), as
 * the phone layout's panel dialogs (CanvasComposeKt.ShowPanelDialog) pass their apply; then the header
 * slot, the page's content, the footer slot, and a row with the dismiss (footerText, onBack) button when
 * its text is given. The slots are the dialog's composable blocks; a null one shows nothing.
 */
class PageBodyContent(
    private val header: Any?,
    @Suppress("unused") private val enabled: Boolean,
    @Suppress("unused") private val host: CanvasHost,
    @Suppress("unused") private val extras: JSONObject?,
    private val label: String?,
    private val tag: String?,
    private val onBack: Function0<*>?,
    private val onNext: Function0<*>?,
    private val onClose: Function0<*>?,
    private val showHeader: Boolean,
    private val titleText: String?,
    private val bodyText: String?,
    private val footerText: String?,
    @Suppress("unused") private val colors: ThemeColors,
    @Suppress("unused") private val animated: Boolean,
    @Suppress("unused") private val textStyle: Any?,
    @Suppress("unused") private val footerContent: Any?,
    private val footer: Any?,
    private val content: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    private val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp).testTag(tag ?: "modal-page"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (onNext != null) {
                    TextButton(onClick = { onNext.invoke() }) { Text("\u2039") }
                }
                if (label != null) Text(label, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                if (onClose != null && !titleText.isNullOrEmpty()) {
                    TextButton(onClick = { onClose.invoke() }, Modifier.testTag(bodyText ?: "${tag ?: "modal-page"}-action"), enabled = showHeader) {
                        Text(titleText)
                    }
                }
            }
            slot(header, this)
            slot(content, this)
            slot(footer, this)
            if (footerText != null) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onBack?.invoke() }) { Text(footerText) }
                }
            }
        }
    }

    @Composable
    private fun slot(block: Any?, scope: ColumnScope) {
        when (block) {
            null -> {}
            is ContentSlot -> block.content(currentComposer, 0)
            is ComposableBlock -> composable<@Composable (ColumnScope) -> Unit>(block)(scope)
            else -> composable<@Composable () -> Unit>(block)()
        }
    }
}

/** The modal page's dialog content (kind 1): the slot the page hands it, shown as it is. */
class PaintCallbackBinder(private val slot: Any?, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        check(kind.toInt() == 1) { "PaintCallbackBinder kind $kind" }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    private val content: @Composable () -> Unit = {
        when (val block = slot) {
            null -> {}
            is ContentSlot -> block.content(currentComposer, 0)
            is ComposableBlock -> composable<@Composable (Any?) -> Unit>(block)(null)
            else -> composable<@Composable () -> Unit>(block)()
        }
    }
}
