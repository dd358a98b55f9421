/*
 * Compose restart callback. invoke(composer, int) re-runs EmptyLists.renderContent with the values
 * captured at construction, the given composer, and changed flags recomputed for the new call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CanvasDrawCallback implements Function2 {
    public final CanvasHost host;
    public final String text;
    public final JSONObject json;
    public final boolean firstFlag;
    public final JSONObject secondJson;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final ComposableContent content;
    public final Transformer callback;
    public final int changed;
    public final short defaults;

    public CanvasDrawCallback(CanvasHost host, String text, JSONObject json, boolean firstFlag, JSONObject secondJson, boolean secondFlag, boolean thirdFlag, ComposableContent content, Transformer callback, int changed, int defaults) {
        this.host = host;
        this.text = text;
        this.json = json;
        this.firstFlag = firstFlag;
        this.secondJson = secondJson;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
        // Only the low 16 bits of defaults are kept; for example, 0x10003 is stored as 3.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of changed is set before ResultUtil.updateChangedFlags derives the flags
        // passed to the new call.
        int i = ResultUtil.updateChangedFlags(this.changed | 1);
        EmptyLists.renderContent(this.host, this.text, this.json, this.firstFlag, this.secondJson, this.secondFlag, this.thirdFlag, this.content, this.callback, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
