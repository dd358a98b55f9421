package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composes one of four panel bodies chosen by mode. The Object fields are cast per mode, so
 * constructor arguments must match it. Mode 0 takes NodeTracker, ChannelHolder and CanvasHost.
 * Mode 1 takes two JSONObjects and a CanvasHost. Mode 2 takes two JSONObjects and an ArrayList2.
 * Any other value takes StatusData, a JSONObject and a CanvasHost. A mismatch fails with
 * ClassCastException.
 */
public final class CanvasPanelContent implements BinaryFunction {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final long anchorTime;
    public final Object host;

    public CanvasPanelContent(Object first, Object second, long anchorTime, Object host, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.anchorTime = anchorTime;
        this.host = host;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object composerArg, Object changedArg) {
        // Missing JSON keys raise the checked JSONException. It and any other throwable leave
        // unwrapped through sneakyThrow.
        try {
            Unit unit = rb2.a;
            // mode selects which of the four panel bodies is composed
            switch (this.mode) {
                case 1:
                    CanvasHost canvasHost2 = (CanvasHost) this.host;
                    JSONObject layerJson = (JSONObject) this.first;
                    JSONObject flagsJson = (JSONObject) this.second;
                    Composer composer2 = (Composer) composerArg;
                    int intValue2 = ((Integer) changedArg).intValue();
                    if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                        String label = JsonHelper.copyText(canvasHost2, "native_copy", "layers", "opacity");
                        float opacity = JsonBuilder.readFloat("opacity", layerJson);
                        JSONObject layerOpacity = canvasHost2.getConfig().getJSONObject("layer_opacity");
                        Modifier gestureModifier = EmptyValueArray.tagged(EmptyValueArray.paddingAll(SizeModifiers.width(Modifier.Companion, 240.0f), 12.0f), "layer-gesture-opacity");
                        // getBoolean throws when "opacity" is absent, so flagsJson must carry the
                        // flag.
                        boolean opacityEnabled = flagsJson.getBoolean("opacity");
                        boolean hostChanged = composer2.changedInstance(canvasHost2) | composer2.changed(this.anchorTime);
                        Object onOpacityChange = composer2.rememberedValue();
                        // The callback is rebuilt only when the host or anchorTime changes.
                        // Changes to layerJson or flagsJson reuse the stored one.
                        if (hostChanged || onOpacityChange == SelectionDefaults.defaultSpec) {
                            onOpacityChange = new LayerAction((byte) 3, this.anchorTime, canvasHost2);
                            composer2.updateRememberedValue(onOpacityChange);
                        }
                        ey0.u(label, opacity, layerOpacity, gestureModifier, opacityEnabled, null, false, null, false, false, false, false, false, null, null, null, null, null, null, null, 0L, (Function1) onOpacityChange, composer2, 3072, 0, 2097120);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                case 0: case 2:
                default:
                    // Built by nothing: their bodies stand in CanvasPanelContentUncalled.
                    throw new IllegalStateException("CanvasPanelContent kind built by nothing");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
