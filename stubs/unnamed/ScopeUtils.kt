// Stand-in holder: the invented holder name ScopeUtils hands on to Kotlin library functions (kotlin.math.roundToInt,
// Float.toRawBits), to Compose's Row and Column arrangements and to offset/size for the engine's bounds.
// Its other callers' members are not here.
package unnamed

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import org.json.JSONObject
import kotlin.math.roundToInt

object ScopeUtils {
    /** Modifier.semantics(properties), as ModifierExtensions hands it on (a slider's step semantics, PanelComposables). */
    @JvmStatic fun semantics(modifier: Modifier, properties: Function1<*, *>): Modifier = ModifierExtensions.semantics(modifier, properties)

    /** A view model's coroutine scope (viewModelScope), ended when the model is cleared. */
    @JvmStatic fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    /**
     * The text paint's alpha from a brush's alpha fraction (Compose's TextPaint setAlpha: clamped to [0, 1], times 255,
     * rounded; a NaN alpha leaves it), under the name ThemedTextPaint.setPaintBrush calls after a shader brush.
     */
    @JvmStatic fun setTextSize(paint: android.text.TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
    }

    /** The same, as the capture session launches its colour copy in its host's scope (the host is a view model). */
    @JvmStatic fun scopeFor(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    /** The same, under the name the print request is launched by (the canvas host is a view model). */
    @JvmStatic fun getScope(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    /** A lifecycle's coroutine scope (Lifecycle.coroutineScope), ended when it is destroyed. */
    @JvmStatic fun scopeOf(lifecycle: androidx.lifecycle.Lifecycle): kotlinx.coroutines.CoroutineScope = lifecycle.coroutineScope

    /** The marker a segment lookup answers with when the segment list is closed (kotlinx's CLOSED symbol). */
    @JvmField val NOT_FOUND: Any = Any()

    /** kotlinx's launch with its defaults (the default start; the context when none is given). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
    @JvmStatic fun toIntRounded(value: Float): Int = value.roundToInt()
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
    @JvmStatic fun floatBits(value: Float): Long = value.toRawBits().toLong()

    /** ImageBitmap.asAndroidBitmap() */
    @JvmStatic fun toBitmap(image: BitmapResult): android.graphics.Bitmap = image.bitmap

    // Compose's Row and Column arrangements, as the files hand them to the row and column measure policies.
    @JvmField val defaultArrangement: Arrangement.Horizontal = Arrangement.Start
    /** The id an engine entry carries (a paper's "id" as the paper picker logs it), or null. */
    @JvmStatic fun idOf(entry: org.json.JSONObject): Any? = entry.opt("id")

    /** A row's default arrangement (Start), under the name the tool panel rows pass it. */
    @JvmField val measurer: Arrangement.Horizontal = Arrangement.Start
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val defaultScope: Arrangement.Vertical = Arrangement.Top
    @JvmField val DEFAULT_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val LOCAL_DENSITY: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> =
        androidx.compose.ui.platform.LocalDensity
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Top
    /** A row's default arrangement (Start), as the drawing selector's undo/redo row takes it. */
    @JvmField val rowScope: Arrangement.Horizontal = Arrangement.Start

    /**
     * animateFraction from a suspend body: frame gets the fraction of durationMillis gone by, once a frame, ending with 1
     * (the phone menu's swipe settle, TimedActionContinuation).
     */
    @JvmStatic suspend fun runTimed(durationMillis: Long, animated: Boolean, frame: Function2<Any?, Any?, Any?>) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { animateFraction(durationMillis, animated, frame, it) }
    }

    /** CoroutineScope.isActive */
    @JvmStatic fun isActive(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive

    /**
     * Places an element at the engine's bounds {"x", "y", "width", "height"} (in dp, as the engine sends
     * them): offset by x, y (scaled by density to px) and sized width by height.
     */
    /** The same box from a plain Modifier (the modal page and its trailing box). */
    @JvmStatic fun boundsModifier(bounds: JSONObject, density: Float): Modifier = boundsModifier(Modifier, bounds, density)

    /**
     * Modifier.onKeyEvent under the name the modal page calls it by: its handler (KeyEventHandler7 kind 1)
     * reads a key event (gy0.U hands it on, the event boxed as the key handlers read it).
     */
    @JvmStatic fun onPlaced(modifier: Modifier, onKeyEvent: Function1<Any?, Any?>): Modifier = gy0.U(modifier, onKeyEvent)

    @JvmStatic fun boundsModifier(modifier: Modifier, bounds: JSONObject, density: Float): Modifier {
        val x = bounds.getDouble("x").toFloat()
        val y = bounds.getDouble("y").toFloat()
        return modifier
            .offset { IntOffset((x * density).roundToInt(), (y * density).roundToInt()) }
            .size(Dp(bounds.getDouble("width").toFloat()), Dp(bounds.getDouble("height").toFloat()))
    }

    /**
     * A panel drawer's column at its bounds in the drawer's column JSON {"x", "y", "width", "height"} (dp): offset by
     * x, y times scale (px), following the layout direction, and sized width by height (ColumnDrawer, phone layout).
     */
    @JvmStatic fun offsetFor(column: JSONObject, scale: Float): Modifier {
        val x = column.optDouble("x", 0.0).toFloat()
        val y = column.optDouble("y", 0.0).toFloat()
        return Modifier
            .offset { IntOffset((x * scale).roundToInt(), (y * scale).roundToInt()) }
            .size(Dp(column.optDouble("width", 0.0).toFloat()), Dp(column.optDouble("height", 0.0).toFloat()))
    }

    /** The same column placed from modifier on the drawer as the engine laid it out: not mirrored in right-to-left layouts (ColumnDrawer). */
    @JvmStatic fun placeFor(modifier: Modifier, column: JSONObject, scale: Float): Modifier {
        val x = column.optDouble("x", 0.0).toFloat()
        val y = column.optDouble("y", 0.0).toFloat()
        return modifier
            .absoluteOffset { IntOffset((x * scale).roundToInt(), (y * scale).roundToInt()) }
            .size(Dp(column.optDouble("width", 0.0).toFloat()), Dp(column.optDouble("height", 0.0).toFloat()))
    }

    /** A Size side as its IntSize side (rounded, as Size.toIntSize). */
    @JvmStatic fun toIntSize(value: Float): Int = value.roundToInt()

    @JvmStatic fun toIntBits(value: Float): Int = value.toRawBits()

    @JvmStatic fun toModifier(bounds: JSONObject, density: Float): Modifier = boundsModifier(Modifier, bounds, density)

    /**
     * The canvas screen's status block placement: offset to the layout's status "x", "y" (pixels, as the
     * engine's layout gives them) divided by the screen's scale (density) to dp.
     */
    @JvmStatic fun statusOffset(modifier: Modifier, status: JSONObject, scale: Float): Modifier =
        modifier.offset(Dp(status.optDouble("x", 0.0).toFloat() / scale), Dp(status.optDouble("y", 0.0).toFloat() / scale))

    /** Math.floor as an Int. */
    @JvmStatic fun floorToInt(value: Double): Int = kotlin.math.floor(value).toInt()
    /** Arrangement.Top, the column arrangement the print controls take (PrintControlsComposable). */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
