/*
 * A composable body for one preset action button. It reads the label at presetIndex from the
 * presets JSON and uses the error color for the preset named remove, the text color otherwise. It
 * disables the button while preset_busy is true and passes a remembered SwatchClickLambda as the
 * click action. That lambda is rebuilt only when a keyed input changes. Failing JSON lookups are
 * rethrown unchecked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PresetActionLambda implements BinaryFunction {

    public final JSONObject presets;
    public final int presetIndex;
    public final String presetName;
    public final CoroutineScope theme;
    public final CanvasHost canvasHost;
    public final int changedBits;
    public final Context context;
    public final MutableState presetState;
    public final MutableState busyState;

    public PresetActionLambda(JSONObject presets, int presetIndex, String presetName,
                              CoroutineScope theme, CanvasHost canvasHost, int changedBits, Context context,
                              MutableState presetState, MutableState busyState) {
        this.presets = presets;
        this.presetIndex = presetIndex;
        this.presetName = presetName;
        this.theme = theme;
        this.canvasHost = canvasHost;
        this.changedBits = changedBits;
        this.context = context;
        this.presetState = presetState;
        this.busyState = busyState;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        try {
            Composer c = (Composer) p1;
            int flags = (Integer) p2;
            // Skipping is allowed only when (flags & 3) is 2. If the composer skips,
            // skipToGroupEnd keeps its position in step with the calls the body would have made.
            if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
                JSONObject presets = this.presets;
                int i = this.presetIndex;
                JSONArray labels = presets.getJSONArray("preset_labels");
                // A missing preset_labels array or an index past its end throws JSONException,
                // which the catch rethrows.
                String name = labels.getString(i);
                String presetName2 = this.presetName;
                String tag = Helpers.concatStrings("export-preset-", presetName2);
                long color;
                if (StringUtils.areEqual(presetName2, "remove")) {
                    // Each color branch sits in its own replace group with a distinct key.
                    // Switching between remove and another name therefore replaces that group
                    // instead of reusing the other branch's slots.
                    c.startReplaceGroup(228379081);
                    color = ((ThemeColors) c.consume(PanelComposables.localMetrics)).error;
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(228380104);
                    color = ((ThemeColors) c.consume(PanelComposables.localMetrics)).text;
                    c.endReplaceGroup();
                }
                boolean enabled = !presets.getBoolean("preset_busy");
                CoroutineScope scope = this.theme;
                boolean dirty = c.changedInstance(scope);
                CanvasHost host = this.canvasHost;
                dirty |= c.changedInstance(host);
                // The scope, host, changedBits, presetName and context decide reuse; presetState
                // and busyState are captured but not checked.
                dirty |= c.changed(this.changedBits);
                dirty |= c.changed(this.presetName);
                Context ctx = this.context;
                dirty |= c.changedInstance(ctx);
                Object cached = c.rememberedValue();
                // The lambda is built when a key changed or when the slot still holds
                // SelectionDefaults.defaultSpec, which this code reads as nothing stored yet.
                if (dirty || cached == SelectionDefaults.defaultSpec) {
                    String presetName3 = this.presetName;
                    MutableState presetState = this.presetState;
                    MutableState busyState = this.busyState;
                    SwatchClickLambda lambda = new SwatchClickLambda(scope, presetName3, host,
                            this.changedBits, presetState, ctx, busyState, (byte) 0);
                    c.updateRememberedValue(lambda);
                    cached = lambda;
                }
                PanelRenderer2.actionButton(name, tag, null, (Action) cached, color, enabled, null, c, 0, 68);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged, checked or not; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
