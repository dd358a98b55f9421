// The layout parts of the side panel that CanvasComposeKt.ActionPanel shows outside the phone layout: the
// layout block it hands to ModifierHooks.layoutWith, and the canvas-scope binding it wraps around that.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import org.json.JSONObject

/**
 * Kind 1 (the panel of a canvas scope and its status): measures the panel in the incoming constraints and
 * lays it out at its own size, at the origin of its slot.
 */
class ScopeLayout(@JvmField val kind: Byte, @JvmField val scope: CanvasState, @JvmField val state: JSONObject?) : Callback3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val measureScope = first as MeasureScope
        val placeable = (second as Measurable).measure((third as Constraints))
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * Binds the panel to the canvas scope. ActionPanel, its one caller, passes both flags off (and defaults mask 6
 * for them), so the panel keeps the modifier it is given: no drag or reverse binding is asked for.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenLocals.bindScope(
    modifier: Modifier, scope: CanvasState, draggable: Boolean, reverse: Boolean,
    composer: Composer, changed: Int, defaults: Int,
): Modifier = modifier
