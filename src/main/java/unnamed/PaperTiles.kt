@file:JvmName("PaperTiles")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import art.capycanvas.CanvasHost
import org.json.JSONObject
import org.jetbrains.skia.Image as SkiaImage

/**
 * A paper tile of the new drawing's papers panel (DrawingPapersPanel): the paper's texture preview
 * (Native.paperPreview; the plain paper, whose id is plainId, shows the paper colour) over its name, framed in
 * the accent colour while chosen. A tap picks the paper (onPick), a double tap uses it (onUse); the tile's
 * semantics block is applied to it, and it is tagged with the tag and its index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun paperTile(
    host: CanvasHost,
    paper: JSONObject,
    index: Int,
    selected: Boolean,
    modifier: Modifier,
    semantics: Any?,
    plainId: String,
    tag: String,
    onUse: Function0<*>,
    onPick: Function0<*>? = null,
) {
    val texture = if (paper.optString("id") == plainId) "" else paper.optString("texture")
    val preview = remember(texture, host.nativeHandle) {
        // The preview is the first commit's ActionFunction 14 (Native.paperPreview of the texture, with the handle).
        runCatching { SkiaImage.makeFromEncoded(ActionFunction(texture, 14).transform(host.nativeHandle) as ByteArray).toComposeImageBitmap() }.getOrNull()
    }
    val shape = RoundedCornerShape(8.dp)
    val frame = if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else Modifier
    Column(
        modifier.clip(shape).then(frame)
            .combinedClickable(onDoubleClick = { onUse.invoke() }, onClick = { onPick?.invoke() })
            .semantics {
                @Suppress("UNCHECKED_CAST")
                (semantics as? Transformer<Any?, Any?>)?.transform(this)
                this.selected = selected
            }
            .testTag("$tag-$index")
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (preview != null) Image(preview, null, Modifier.fillMaxWidth().weight(1f), contentScale = ContentScale.Crop)
        Text(paper.optString("name", paper.optString("id")), maxLines = 1)
    }
}

/** The paper tile's semantics (TileTransform kind 12): the tile acts as a button. */
fun markPaperTile(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.Button
}
