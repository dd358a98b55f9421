@file:JvmName("PanelColorSheet")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import org.json.JSONObject

// The colour sheet of a panel (the new-drawing paper colour drawer calls it): rememberSwatch opens a colour editor
// session on one colour, colorSheet shows it with the panel's own parts.

/** The remembered swatch, null when the engine's colour editor could not open the colour. */
private class RememberedSwatch(val session: ColorUiSession?)

/**
 * A colour editor session (ColorUiSession, colour-editor kind) opened on color and remembered while
 * host and rendition stay; its selectedColor is the colour it opened with. rendition null: the
 * colour shows in standard range when sdr is set, else as the display allows ({"hdr": !sdr}).
 */
fun rememberSwatch(host: CanvasHost, rendition: JSONObject?, color: JSONObject, sdr: Boolean, composer: Composer): ColorUiSession? {
    val keysChanged = composer.changed(host) or composer.changed(rendition)
    val remembered = composer.rememberedValue()
    if (!keysChanged && remembered is RememberedSwatch) return remembered.session
    val shownAs = rendition ?: JSONObject().put("hdr", !sdr)
    val session = runCatching {
        val request = JSONObject().put("type", "editor").put("action", JSONObject().put("op", "color").put("color", color))
            .put("display_space", "Srgb").put("rendition", shownAs)
        ColorUiSession(host, JSONObject(Native.colorUi(request.toString(), host.nativeHandle())), shownAs)
    }.getOrNull()
    session?.selectedColor?.value = session?.currentColor()
    composer.updateRememberedValue(RememberedSwatch(session))
    return session
}

/**
 * The colour sheet: a header with the title (tagged) and the trailing content, the swatch's colour
 * with its hex code (in the content colour, as the title; typing a hex code sets the colour; the engine's
 * error shows under it), the label when given (the paper's transparency note), then the body (the panel's
 * choices, in a flowing row that scrolls).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun colorSheet(
    host: CanvasHost,
    swatch: ColorUiSession,
    title: String,
    tag: String,
    subtitle: String? = null,
    compact: Boolean,
    editable: Boolean,
    trailing: Function2<Composer, Int, *>?,
    label: String?,
    body: Function3<Any?, Composer, Int, *>,
) {
    Column(Modifier.fillMaxWidth().padding(if (compact) 8.dp else 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f).testTag(tag), style = MaterialTheme.typography.titleMedium)
            if (trailing != null) composable<@Composable () -> Unit>(trailing)()
        }
        if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        val colour = swatch.parsedColor()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Box(Modifier.size(40.dp).background(if (colour != null) Color(colour.toULong()) else Color.Transparent, RoundedCornerShape(8.dp)))
            if (editable) {
                val shown = "#" + (swatch.view()?.optString("hex") ?: "")
                var text by remember(shown) { mutableStateOf(shown) }
                OutlinedTextField(
                    value = text,
                    onValueChange = { typed ->
                        text = typed
                        // The first commit's hex entry: BridgeEventHandler's default kind (a "text" op on the "hex"
                        // channel, which clears the pending text once the engine takes it).
                        BridgeEventHandler(swatch, 7).transform(typed)
                    },
                    modifier = Modifier.weight(1f).testTag("$tag-hex"),
                    textStyle = LocalTextStyle.current.copy(color = LocalContentColor.current),
                    singleLine = true,
                    isError = swatch.errorText() != null,
                    supportingText = swatch.errorText()?.let { error -> { Text(error) } },
                )
            } else {
                Text("#" + (swatch.view()?.optString("hex") ?: ""))
            }
        }
        if (label != null) Text(label, style = MaterialTheme.typography.bodySmall)
        // The choices scroll in the room the sheet leaves them, so that none is laid out off the panel.
        FlowRow(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            composable<@Composable (Any?) -> Unit>(body)(this)
        }
    }
}
