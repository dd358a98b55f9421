package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * The export's presets page content (ExportOptionsPanel "presets", kind 2): the stored presets by name, one
 * choosable row each under the "presets" label, the one the options name (options.preset) marked; a chosen
 * preset goes to the export dialog as {"type":"preset","index":i} (ProfileOptionSink 16), the reply to
 * resultState, a failure to errorState.
 */
public final class ExportPresetContinuation implements BinaryFunction {
    public final byte kind;
    public final CanvasHost host;
    public final ArrayList presetNames;
    public final JSONObject strings;
    public final CoroutineScope scope;
    public final MutableState resultState;
    public final JSONObject options;
    public final MutableState errorState;
    public final int dialog;

    public ExportPresetContinuation(CanvasHost host, ArrayList presetNames, JSONObject strings, CoroutineScope scope,
            MutableState resultState, JSONObject options, MutableState errorState, int dialog, byte kind) {
        this.kind = kind;
        this.host = host;
        this.presetNames = presetNames;
        this.strings = strings;
        this.scope = scope;
        this.resultState = resultState;
        this.options = options;
        this.errorState = errorState;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean inputsChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.host) | composer.changed(this.dialog);
            Object onSelect = composer.rememberedValue();
            if (inputsChanged || onSelect == Composer.Companion.getEmpty()) {
                onSelect = new ProfileOptionSink(this.scope, this.host, this.dialog, this.resultState, this.errorState, (byte) 16);
                composer.updateRememberedValue(onSelect);
            }
            BufferFactory.renderChoiceGroup(this.strings.optString("presets"), "export-preset", this.presetNames,
                    this.options.optInt("preset", -1), true, null, null, (Function1) onSelect, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
