// The drawing selector over the editor (job 10), which the first commit's title bar shows as its document-title item
// (TitleBarContent, built by nothing, renders its items through a renderer the first commit does not hold): the
// first commit's DrawingSelectorContent (the title button, " ▾" when several drawings are open) and, while the
// client's selector is open (HistoryActionLambda 3 from that button, 5 from its Done button), the first commit's
// DrawingSelectorContent2 (Done, then the drawing rows, the storage error and the order's undo and redo).
@file:JvmName("DrawingSelectorParts")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost

/** The width (dp) of the selector's box and of its open list. */
private const val SELECTOR_WIDTH = 320f

/** The drawing selector at the top of the editor while drawings are open (the client's last view of the tabs). */
@Composable
fun DrawingSelector(host: CanvasHost) {
    val client = host.apiClient ?: return
    if (client.entries().isEmpty()) return
    Box(Modifier.fillMaxWidth().padding(top = 8.dp), contentAlignment = Alignment.TopCenter) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The title item's box; its inline rows (the theme block) show only once its effect lets them.
            val title = CanvasHelpers2.getCopyString(host, "native_copy", "header", "drawings")
            CanvasHelpers.renderPanel(Modifier.width(SELECTOR_WIDTH.dp), null,
                rememberComposableLambda(-1530215811, true, DrawingSelectorContent(client, host, null, 160f, 40f, title)),
                currentComposer, 0, 2)
            if (client.selectorOpen.value == true) {
                // The list's dismiss (HistoryActionLambda 4, which no file's container holds) takes a back.
                BackHandler { HistoryActionLambda(client, 4.toByte()).invoke() }
                Surface(Modifier.width(SELECTOR_WIDTH.dp).testTag("drawing-selector-list"), tonalElevation = 6.dp) {
                    Column {
                        rememberComposableLambda(-1530215812, true, DrawingSelectorContent2(client, host, 0.toByte())).invoke(currentComposer, 0)
                        rememberComposableLambda(-1530215813, true, DrawingSelectorContent2(client, host, 1.toByte())).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
