@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Hand-on to Compose's safeDrawing insets, testTag, padding, PaddingValues, verticalScroll, rememberScrollState and TileMode
// (as Android's Shader.TileMode), and a scaled JSON point packed as an Offset, under the names the files call
// through `EmptyValueArray`. Dp parameters come in as plain floats; a set bit of mask leaves that
// parameter at its default (0), bit 1 for the first, bit 2 for the second, ...
package unnamed

import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

object EmptyValueArray {
    /**
     * The pen-tilt editor's scrolling content column (PenTiltEditorContent): rememberScrollState() made with the
     * caller's composer (rememberWeight), Modifier.verticalScroll(state, enabled) (paddingHorizontal) and
     * Modifier.padding(horizontal, vertical) with bit 1 of mask leaving vertical at 0 (paddingVertical).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberWeight(composer: androidx.compose.runtime.Composer): ScrollState {
        var state: ScrollState? = null
        val block: @Composable () -> Unit = { state = androidx.compose.foundation.rememberScrollState() }
        (block as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 1)
        return state!!
    }
    @JvmStatic fun paddingHorizontal(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
    @JvmStatic fun paddingVertical(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(if (mask and 2 != 0) 0f else vertical))

    private val safeDrawingInsets: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.layout.WindowInsets =
        { androidx.compose.foundation.layout.WindowInsets.safeDrawing }

    /** WindowInsets.safeDrawing (a composable getter) read with the caller's composer. */
    @JvmStatic fun insets(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.layout.WindowInsets =
        composable<(androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.layout.WindowInsets>(safeDrawingInsets)(composer, 0)

    /** The shared empty value array that a new int-keyed map starts on (IntObjectMap). */
    @JvmField val EMPTY: Array<Any?> = arrayOf()

    /** Modifier.drawBehind(onDraw): onDraw gets the DrawScope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun drawBehind(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawBehind { (onDraw as Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Any?>)(this) }

    /** The same under the names the divider (drawBehindWith) and the compact tab grip (drawWith) call. */
    @JvmStatic fun drawBehindWith(modifier: Modifier, onDraw: Function1<*, *>): Modifier = drawBehind(modifier, onDraw)
    @JvmStatic fun drawWith(modifier: Modifier, onDraw: Function1<*, *>): Modifier = drawBehind(modifier, onDraw)

    /** Modifier.drawWithContent(onDraw): onDraw gets the ContentDrawScope and draws the content itself (the bubble button's recording). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun onPointer(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent { (onDraw as Function1<androidx.compose.ui.graphics.drawscope.ContentDrawScope, Any?>)(this) }

    /**
     * The same (drawWithContent) under the name the panel drawer hands its blocks to (ColumnDrawer): the form
     * block (FormUpdateAction) draws the content, then applies the drawer's placement once per selected id.
     */
    @JvmStatic fun applyBlock(modifier: Modifier, onDraw: Function1<*, *>): Modifier = onPointer(modifier, onDraw)

    /** Modifier.graphicsLayer(block): block gets the GraphicsLayerScope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Any?>)(this) }

    /**
     * MutableSharedFlow(extraBufferCapacity = capacity, onBufferOverflow = the BufferOverflow of that
     * ordinal: 1 drops the oldest), with no replay, as SharedFlowHolder makes its event flow.
     */
    @JvmStatic fun createSharedFlow(capacity: Int, overflow: Int): pw1 =
        pw1(kotlinx.coroutines.flow.MutableSharedFlow(0, capacity, kotlinx.coroutines.channels.BufferOverflow.entries[overflow]))

    private fun dp(value: Float, mask: Int, bit: Int) = Dp(if (mask and bit != 0) 0f else value)

    // testTag
    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun tagged(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun tag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun d0(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    /** Clipped to corners rounded by radius dp (the filter tile's preview, FilterPanelContent 3). */
    @JvmStatic fun r(modifier: Modifier, radius: Float): Modifier =
        modifier.clip(RoundedCornerShape(Dp(radius)))
    @JvmStatic fun chainLabel(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    // padding(all)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    /** PaddingValues(horizontal = h) as ElementKey; bit 1 of mask leaves horizontal at 0, bit 2 vertical (always 0 here). */
    @JvmStatic fun padding(horizontal: Float, mask: Int): ElementKey {
        val h = if (mask and 1 != 0) 0f else horizontal
        return ElementKey(h, 0f, h, 0f)
    }
    @JvmStatic fun padded(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun paddedAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    /** Modifier.padding(values): a content padding (a scaffold's inner padding) applied to the modifier. */
    @JvmStatic fun wrap(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    @JvmStatic fun padded(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    @JvmStatic fun withPadding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    // padding(horizontal, vertical)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
    @JvmStatic fun L(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2))
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun padded(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingPair(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddedAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun verticalPad(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingAxis(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun withPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical, mask)

    // padding(start, top, end, bottom)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun O(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun padded(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun withPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    /** PaddingValues(horizontal, vertical) */
    @JvmStatic fun contentPadding(horizontal: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = dp(horizontal, mask, 1), vertical = Dp(0f))

    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    /** Compose's TileMode (0 clamp, 1 repeated, 2 mirror, 3 decal) as Android's Shader.TileMode. */
    @JvmStatic fun toTileMode(tileMode: Int): android.graphics.Shader.TileMode = when (tileMode) {
        1 -> android.graphics.Shader.TileMode.REPEAT
        2 -> android.graphics.Shader.TileMode.MIRROR
        3 -> android.graphics.Shader.TileMode.DECAL
        else -> android.graphics.Shader.TileMode.CLAMP
    }

    /** rememberScrollState(): a ScrollState at 0, remembered in the composition. */
    @JvmStatic fun rememberScrollState(composer: androidx.compose.runtime.Composer): ScrollState = c51.c0(composer)
    @JvmStatic fun rememberScroll(composer: androidx.compose.runtime.Composer): ScrollState = c51.c0(composer)

    @JvmStatic fun tileModeOf(tileMode: Int): android.graphics.Shader.TileMode = toTileMode(tileMode)

    /** Point index of a JSON array of [x, y] points, scaled and packed (x in the high 32 bits). */
    @JvmStatic fun pointAt(points: org.json.JSONArray, scale: Float, index: Int): Long {
        val point = points.getJSONArray(index)
        val x = point.getDouble(0).toFloat() * scale
        val y = point.getDouble(1).toFloat() * scale
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** PaddingValues(horizontal, vertical = 0); bit 1 of mask leaves horizontal at 0. */
    @JvmStatic fun create(horizontal: Float, mask: Int): PaddingValues = PaddingValues(dp(horizontal, mask, 1), Dp(0f))

    /** kotlinx.coroutines' updateThreadContext: installs the context's thread-context elements, giving back the old values. */
    @JvmStatic fun updateThreadContext(context: kotlin.coroutines.CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)

    /** kotlinx.coroutines' marker that updateThreadContext gives back when the context has no thread-context elements. */
    @JvmField val NO_THREAD_ELEMENTS: Any = kotlinx.coroutines.internal.NO_THREAD_ELEMENTS

    /** kotlinx.coroutines' restoreThreadContext: puts back the values updateThreadContext gave. */
    @JvmStatic fun restoreThreadContext(context: kotlin.coroutines.CoroutineContext, oldState: Any?) =
        kotlinx.coroutines.internal.restoreThreadContext(context, oldState)

    /** Modifier.shadow(elevation.dp) */
    @JvmStatic fun withElevation(modifier: Modifier, elevation: Float): Modifier = modifier.shadow(Dp(elevation))

    /** Color(packed).toArgb() */
    @JvmStatic fun toArgb(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

    /** The map's key set (a live view: removing a key removes its entry). */
    @JvmStatic fun keySetOf(map: Map<Any?, Any?>): MutableSet<Any?> = (map as MutableMap<Any?, Any?>).keys

    /**
     * Sets an android.graphics.Matrix from a Compose 4x4 matrix (16 values, column-major), as
     * Compose's Matrix.setFrom does: the 3x3 part that a 2D canvas uses.
     */
    @JvmStatic fun setValues(matrix: android.graphics.Matrix, values: FloatArray) {
        matrix.setValues(floatArrayOf(
            values[0], values[4], values[12],
            values[1], values[5], values[13],
            values[3], values[7], values[15]))
    }
    /** rememberScrollState() under the name the proof panel calls it (ProofModePanel: colorOf(composer), then withBorder). */
    @JvmStatic fun colorOf(composer: androidx.compose.runtime.Composer): ScrollState = c51.c0(composer)
    /** Modifier.verticalScroll(state, enabled), as the proof panel scrolls when its height is bounded (ProofModePanel). */
    @JvmStatic fun withBorder(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
    /** PaddingValues(start, end) with top and bottom 0 (the export screen's side padding, ExportOptionsPanel). */
    @JvmStatic fun withDefaults(start: Float, end: Float, mask: Int): ElementKey = ElementKey(start, 0f, end, 0f)
    /** Modifier.padding(paddingValues), as the export screen pads its column (ExportOptionsPanel). */
    @JvmStatic fun applyModifier(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    /** The trailing content of the export's size row (ExportPreferenceAction 1): the chevron of a row that opens a page. */
    @JvmField val SIZE: @Composable RowScope.() -> Unit = { Text("›") }
    /** The trailing content of the export's presets row (ExportPreferenceAction 2): the chevron of a row that opens a page. */
    @JvmField val PRESETS: @Composable RowScope.() -> Unit = { Text("›") }
    /** The empty trailing content of the export's print-profile row (ExportSectionContent 1). */
    @JvmField val empty: @Composable RowScope.() -> Unit = {}
}
