package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONObject

/**
 * A preset card of the new-drawing preset grid (NewDrawingUi.selectionItem, the content its tooltip
 * wraps): the preset's sheet in the paper colour, its name and size; a click selects it (and opens it),
 * a long press on one of the user's own presets opens its menu. Selected and pressed cards are shaded.
 */
class hb1(
    private val item: JSONObject,
    private val selected: Boolean,
    private val index: Int,
    private val own: Boolean,
    private val interactions: MutableInteractionSource,
    private val onClick: Function0<*>,
    private val menuOpen: MutableState<Boolean>,
    private val colors: ColorTheme,
    private val name: String,
    private val pressed: MutableState<Boolean>,
    @Suppress("unused") private val host: CanvasHost,
    private val color: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    @OptIn(ExperimentalFoundationApi::class)
    private val content: @Composable () -> Unit = {
        val shade = when {
            selected -> Color(colors.selectedBackground.toULong())
            pressed.value -> Color(colors.previewBackground.toULong())
            else -> Color.Transparent
        }
        Column(
            Modifier.width(NewDrawingUi.CARD_WIDTH.dp).testTag("new-drawing-preset-$index")
                .combinedClickable(interactionSource = interactions, indication = null,
                    onLongClick = if (own) ({ menuOpen.value = true }) else null) { onClick.invoke() }
                .background(shade, RoundedCornerShape(8.dp)).padding(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Box(Modifier.size(NewDrawingUi.CARD_WIDTH.dp - 8.dp, 78.dp).background(Color(colors.previewBackground.toULong())),
                contentAlignment = Alignment.Center) {
                val action = item.optJSONObject("action")
                val w = action?.optDouble("width", 1.0) ?: 1.0
                val h = action?.optDouble("height", 1.0) ?: 1.0
                val scale = minOf(96.0 / w, 66.0 / h)
                Box(Modifier.size((w * scale).dp, (h * scale).dp).background(Color(color.toULong()))
                    .border(1.dp, Color(colors.divider.toULong())))
            }
            Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis, color = Color(colors.text.toULong()))
            Text(item.optString("dimensions"), maxLines = 1, color = Color(colors.secondaryText.toULong()))
        }
    }
}
