// Stand-in for the app's modal dialog frame (the shell SharedUi.dialog draws the new-drawing dialog in):
// written from its one caller, NewDrawingUi.colorDrawer, with Compose foundation only. A scrim covers
// the host's screen and hands a tap to onBack, as the dialog takes a back; the panel (on the theme's panel colour, tagged, capped at 720 dp wide with 16 dp
// margins, as the caller's width rule reads, or the whole screen when compact) hands the key events that
// reach it to onKeyEvent as the android KeyEvent (the new-drawing key handler, ActionDispatcher8 kind 7,
// reads that; true consumes the key), stacks content (in the room the footer leaves) over the footer, and draws the drawer above both,
// in the panel's box scope as Strings2 (applyScope sizes the drawer to the panel). The desktop scene keeps
// the event p sends inside its own key event (InternalKeyEvent's nativeEvent), as gy0.U reads it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object DialogFrame {
    @Composable
    @JvmStatic
    fun dialog(
        host: Any?,
        compact: Boolean = false,
        tag: String,
        onKeyEvent: Function1<Any?, Any?>,
        onBack: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
        drawer: @Composable Strings2.() -> Unit,
        footer: @Composable RowScope.() -> Unit,
    ) {
        val scrimTaps = remember { MutableInteractionSource() }
        // The dialog's back (the new-drawing dialog's "back": its drawer closes first), as a dialog window takes it on a device.
        BackHandler(onBack = onBack)
        Box(
            Modifier.fillMaxSize()
                .background(Color(0x99000000))
                .clickable(interactionSource = scrimTaps, indication = null, onClick = onBack),
            contentAlignment = Alignment.Center,
        ) {
            val panelTaps = remember { MutableInteractionSource() }
            val size = if (compact) Modifier.fillMaxSize() else Modifier.padding(16.dp).widthIn(max = 720.dp).fillMaxWidth()
            Box(
                // The panel stands on the theme's panel colour, as the first commit's own dialogs (the pen tilt's) and its drawer do.
                size.testTag(tag).background(Color((PanelComposables.localMetrics.current as ThemeColors).panel.toULong()))
                    .onKeyEvent {
                        val native = (it.nativeKeyEvent as? androidx.compose.ui.input.key.InternalKeyEvent)?.nativeEvent as? android.view.KeyEvent
                        native != null && onKeyEvent(native) as Boolean
                    }
                    .focusable()
                    // Taps on the panel stay on it instead of reaching the scrim.
                    .clickable(interactionSource = panelTaps, indication = null, onClick = {})
            ) {
                Column {
                    // The content takes what the footer leaves (its body scrolls within it), so the footer stays on the panel.
                    Column(Modifier.weight(1f, fill = false)) { content() }
                    Row(Modifier.fillMaxWidth()) { footer() }
                }
                DrawerScope(this).drawer()
            }
        }
    }
}

/** The drawer's scope: the dialog panel's BoxScope, where applyScope sizes the drawer to the panel. */
interface Strings2 : BoxScope {
    fun applyScope(modifier: Modifier): Modifier
}

private class DrawerScope(scope: BoxScope) : Strings2, BoxScope by scope {
    override fun applyScope(modifier: Modifier): Modifier = modifier.matchParentSize()
}
