/*
 * Restart lambda that calls EmptyValueArray.slotLayout again with the arguments it captured and
 * the composer it is given; its second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SlotLayoutContent implements Action2 {
    public final JSONObject $animateScroll;
    public final int $closeMinDp;
    public final boolean $closeMinPx;
    public final boolean $dismissOnSelect;
    public final SlotSpec $loadingSpec;
    public final Modifier $nestedScroll;
    public final JSONObject $path;
    public final int $role;
    public final CanvasState $shape;
    public final short $start;
    public final CanvasHost renderer;

    public SlotLayoutContent(CanvasHost canvasHost, CanvasState canvasState, JSONObject path, int role, int closeMinDp, boolean closeMinPx, SlotSpec loadingSpec, Modifier nestedScroll, JSONObject animateScroll, boolean dismissOnSelect, int start) {
        this.renderer = canvasHost;
        this.$shape = canvasState;
        this.$path = path;
        this.$role = role;
        this.$closeMinDp = closeMinDp;
        this.$closeMinPx = closeMinPx;
        this.$loadingSpec = loadingSpec;
        this.$nestedScroll = nestedScroll;
        this.$animateScroll = animateScroll;
        this.$dismissOnSelect = dismissOnSelect;
        // Kept as a short, so only the low 16 bits of start survive; it is passed as the second
        // flags word.
        this.$start = (short) start;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first flags word is derived from the constant 1 rather than from any stored value.
        int iK = ChangedFlags.update(1);
        int i = this.$start;
        EmptyValueArray.slotLayout(this.renderer, this.$shape, this.$path, this.$role, this.$closeMinDp, this.$closeMinPx, this.$loadingSpec, this.$nestedScroll, this.$animateScroll, this.$dismissOnSelect, composer, iK, i);
        return UnitValue.INSTANCE;
    }
}
