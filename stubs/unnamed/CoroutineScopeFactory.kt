// Stand-in holder: the invented holder name CoroutineScopeFactory hands on to kotlin.math.roundToInt, Modifier.testTag and padding.
// Its other callers' members are not here.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.Dp
import org.json.JSONObject
import kotlin.math.roundToInt

object CoroutineScopeFactory {
    /** The packed Compose colour of an engine colour {"argb": 32-bit ARGB, ...} (as PanelColorUtils.parseColor): JsonStateUpdater's colour state. */
    @JvmStatic fun encode(color: JSONObject): Long = androidx.compose.ui.graphics.Color(color.optLong("argb").toInt()).value.toLong()

    /** The view model's coroutine scope (viewModelScope, as ScopeUtils.scopeOf). */
    @JvmStatic fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = ScopeUtils.scopeOf(viewModel)

    /** A remembered ScrollState at 0 (rememberScrollState, as LayoutModifiers.rememberScroll). */
    @JvmStatic fun rememberScroll(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
        LayoutModifiers.rememberScroll(composer)

    /**
     * tween(durationMillis, easing) of IntOffsets, as the new-drawing drawer's slide takes it (DrawingSaveContent):
     * mask is the default mask (2 leaves the delay at its default, 0).
     */
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing): TimedSpec<androidx.compose.ui.unit.IntOffset> =
        TimedSpec(androidx.compose.animation.core.tween(durationMillis, 0, easing))

    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    /** A column's default arrangement (Top) and a row's (Start), as the drawing selector's column and undo/redo row take them. */
    @JvmField val defaultScope: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val rootScope: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundedInt(value: Float): Int = value.roundToInt()

    /** Modifier.testTag under the names the files call it by. */
    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    @JvmStatic fun named(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /** Modifier.padding(start, top, end, bottom); a set bit of mask leaves that side at 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        EmptyValueArray.padding(modifier, start, top, end, bottom, mask)

    /** PaddingValues(horizontal, vertical); a set bit of mask (1, 2) leaves that one at 0. */
    @JvmStatic fun padding(horizontal: Float, mask: Int): PaddingValues =
        PaddingValues(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(0f))

    /** Modifier placed and sized at the engine's bounds (see ScopeUtils.boundsModifier). */
    @JvmStatic fun boundsModifier(bounds: JSONObject, density: Float): Modifier =
        ScopeUtils.boundsModifier(Modifier, bounds, density)

    /** Modifier.testTag(tag) */
    @JvmStatic fun tagged(modifier: androidx.compose.ui.Modifier, tag: String): androidx.compose.ui.Modifier =
        ContextUtils.testTag(modifier, tag)
    @JvmStatic fun i0(modifier: androidx.compose.ui.Modifier, tag: String): androidx.compose.ui.Modifier = ContextUtils.testTag(modifier, tag)

    /** Modifier.verticalScroll(state, enabled), as the profile library panel scrolls past its height cap (LibrarySearchContent). */
    @JvmStatic fun scroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)
    /** Modifier.testTag(tag) under the name the profile library's search field is tagged through (LibrarySearchContent). */
    @JvmStatic fun tag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
    /** Modifier.padding(all), the toolbar manager's dialog and rows (ToolbarContent2). */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = EmptyValueArray.padding(modifier, all)

    /** Modifier.padding(horizontal, vertical); a set bit of mask (1, 2) leaves that one at 0 (ToolbarContent2's empty text). */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        EmptyValueArray.paddingSymmetric(modifier, horizontal, vertical, mask)

    /** Modifier.padding(horizontal, vertical); a set bit of mask (1, 2) leaves that one at 0 (the tool picker's choice rows). */
    @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        EmptyValueArray.paddingSymmetric(modifier, horizontal, vertical, mask)

    /** rememberScrollState() and Modifier.verticalScroll(state, enabled): the toolbar manager's scrolling list (ToolbarContent2). */
    @JvmStatic fun rememberScrollState(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
        EmptyValueArray.rememberScrollState(composer)
    @JvmStatic fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    /** Arrangement.Start and Arrangement.Top, the toolbar manager's header row and list columns (ToolbarContent2). */
    @JvmField val startArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val topArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    /** The same two under the names the tool picker's list and action row take them (PickerScreenLambda kind 13). */
    @JvmField val arrangeTop: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val arrangeStart: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    /** material3 IconButton (DelayUtils.actionButton), the toolbar manager's close button (ToolbarContent2). */
    @JvmStatic fun iconButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = DelayUtils.actionButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** Arrangement.Start, the profile library record's button row (LibrarySearchContent). */
    @JvmField val START_ARRANGEMENT: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
}
