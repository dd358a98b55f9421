package unnamed;

import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

/**
 * Calls scrollableLayout again with every argument captured at construction. The incoming changed
 * value is ignored.
 */
public final class ScrollableLayoutComposable implements BinaryFunction {
    public final float width;
    public final ArrayList items;
    public final boolean enabled;
    public final boolean focusable;
    public final boolean clipped;
    public final String label;
    public final Modifier modifier;
    public final BinaryFunction content;
    public final JSONObject config;
    public final CanvasHost canvasHost;
    public final JSONObject extras;
    public final CanvasState state;
    public final String tag;
    public final Transformer onEvent;
    public final Function3 scope;
    public final int flagsA;
    public final int flagsB;

    public ScrollableLayoutComposable(float f, ArrayList arrayList, boolean z, boolean z2, boolean z3, String str, Modifier elev, BinaryFunction binaryFunction, JSONObject jSONObject, CanvasHost canvasHost, JSONObject jSONObject2, CanvasState canvasState, String str2, Transformer function1, Function3 composableFunction3, int i, int i2) {
        this.width = f;
        this.items = arrayList;
        this.enabled = z;
        this.focusable = z2;
        this.clipped = z3;
        this.label = str;
        this.modifier = elev;
        this.content = binaryFunction;
        this.config = jSONObject;
        this.canvasHost = canvasHost;
        this.extras = jSONObject2;
        this.state = canvasState;
        this.tag = str2;
        this.onEvent = function1;
        this.scope = composableFunction3;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the first mask gets bit 0 set before it is passed through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        // The composer comes from p1, and p2 is unused.
        Screens.scrollableLayout(this.width, this.items, this.enabled, this.focusable, this.clipped, this.label, this.modifier, this.content, this.config, this.canvasHost, this.extras, this.state, this.tag, this.onEvent, this.scope, composer, changed, changed1);
        return UnitValue.INSTANCE;
    }

}
