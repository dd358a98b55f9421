/*
 * Composable content for the export quality option row, run by the composer with a Composer and a
 * changed-flags Integer. It reads the quality string from the state JSON and jpeg_quality from the
 * temp JSON. It remembers a ProfileOptionSink callback keyed on the coroutine scope, host and
 * changed int, then hands all of these to UiComposables.optionRow. The untyped fields hold
 * captured values that apply2 casts back to their real types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import art.capycanvas.CanvasHost;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

public final class ExportSettingsAction implements BinaryFunction {
    public final byte variant;
    public final JSONObject $state;
    public final JSONObject $temp;
    public final Object $scope;
    public final CanvasHost $platform;
    public final int $$changed;
    public final Object $requestState;
    public final Object $panelState;
    public final Object $pendingPreset;
    public final Serializable $prefs;

    public ExportSettingsAction(JSONObject jSONObject, JSONObject jSONObject2, Object obj, CanvasHost canvasHost, int i, Object obj2, Object obj3, Object obj4, Serializable serializable, byte b) {
        this.variant = b;
        this.$state = jSONObject;
        this.$temp = jSONObject2;
        this.$scope = obj;
        this.$platform = canvasHost;
        this.$$changed = i;
        this.$requestState = obj2;
        this.$panelState = obj3;
        this.$pendingPreset = obj4;
        this.$prefs = serializable;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        try {
            byte b = this.variant;
            Unit unit = Unit.INSTANCE;
            Serializable serializable = this.$prefs;
            Object obj3 = this.$panelState;
            Object obj4 = this.$requestState;
            Object obj5 = this.$scope;
            Object obj6 = this.$pendingPreset;
            if (b != 0) {
                // Built by nothing (ExportOptionsPanel builds variant 0): its body stands in ExportSettingsActionUncalled.
                throw new IllegalStateException("ExportSettingsAction variant built by nothing");
            } else {
                // The untyped captures are cast back to the types they were built with; a capture
                // of another type fails here with a ClassCastException.
                CoroutineScope coroutineScope = (CoroutineScope) obj5;
                MutableState mutableState = (MutableState) obj4;
                MutableState mutableState2 = (MutableState) obj3;
                JSONObject jSONObject = (JSONObject) obj6;
                LinkedHashMap linkedHashMap = (LinkedHashMap) serializable;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs when the low two bits of the changed flags are not 2, or when the
                // composer asks for it; otherwise the group is skipped.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String quality = this.$state.getString("quality");
                    // The getClass call throws a NullPointerException on a null quality, so
                    // optionRow never receives null.
                    quality.getClass();
                    // getInt throws JSONException when the key is missing or not numeric; the
                    // catch rethrows it unchanged.
                    int jpegQuality = this.$temp.getInt("jpeg_quality");
                    boolean changed = composer2.changed(coroutineScope);
                    CanvasHost canvasHost = this.$platform;
                    boolean changed2 = changed | composer2.changed(canvasHost);
                    int i3 = this.$$changed;
                    // A single bitwise OR rather than || makes every changed() call run, so each
                    // key is recorded in its slot on every pass. The callback is rebuilt when any
                    // key differs.
                    boolean invalid = changed2 | composer2.changed(i3);
                    Object remembered = composer2.rememberedValue();
                    // EMPTY marks a slot with nothing remembered yet, as on first composition, so
                    // the callback is also built then.
                    if (invalid || remembered == RememberSlots.EMPTY) {
                        ProfileOptionSink callback = new ProfileOptionSink(coroutineScope, canvasHost, i3, mutableState, mutableState2, (byte) 14);
                        composer2.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    UiComposables.optionRow(jSONObject, linkedHashMap, quality, jpegQuality, "export-quality", "quality", (Transformer) remembered, composer2, 0);
                } else {
                    // A skipped group keeps its earlier output instead of emitting the row again.
                    composer2.skipToGroupEnd();
                }
            }
            return unit;
        } catch (Throwable thrown) {
            // Any Throwable, including checked JSON exceptions, leaves apply2 as it is without
            // being wrapped, so no throws clause is needed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the original exception is thrown.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
