// Hand-on to Compose's testTag, padding, PaddingValues, verticalScroll, a remembered ScrollState and the Row/Column
// default arrangements under
// the short name the files call. Dp parameters come in as plain floats; a set bit of mask leaves that
// parameter at its default (0), bit 1 for the first, bit 2 for the second, ...
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

object c51 {
    /** A Row's default horizontal arrangement (Arrangement.Start). */
    @JvmField val b: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    /** A Column's default vertical arrangement (Arrangement.Top), as the nc the files type it by. */
    @JvmField val d: nc = nc(androidx.compose.foundation.layout.Arrangement.Top)

    private fun dp(value: Float, mask: Int, bit: Int) = Dp(if (mask and bit != 0) 0f else value)

    @JvmStatic fun i0(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /** One click that runs both actions in turn (a preset card: pick it, then use it). */
    @JvmStatic fun b0(first: Function0<*>, second: Function0<*>, @Suppress("UNUSED_PARAMETER") composer: Composer): Function0<Unit> =
        { first.invoke(); second.invoke() }

    /** Kotlin's Float.roundToInt (the display's mean dpi as an int ppi; NaN throws, so callers guard it). */
    @JvmStatic fun f0(value: Float): Int = value.roundToInt()

    /** padding(all) */
    @JvmStatic fun S(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical) */
    @JvmStatic fun T(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    @JvmStatic fun U(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2))

    /** padding(start, top, end, bottom) */
    @JvmStatic fun V(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun W(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    /** PaddingValues(horizontal, vertical) */
    @JvmStatic fun g(horizontal: Float, mask: Int): PaddingValues = PaddingValues(horizontal = dp(horizontal, mask, 1), vertical = Dp(0f))

    /** rememberScrollState(): a ScrollState at 0, remembered in the composition. */
    @JvmStatic fun c0(composer: Composer): ScrollState {
        composer.startReplaceGroup(-1464256199)
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = ScrollState(0)
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        return state as ScrollState
    }

    @JvmStatic fun g0(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
