package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

/** The export options' picker, under the file-class name its callers use. */
public final class OptionPickerKt {
    private OptionPickerKt() {
    }

    /**
     * One export option chosen among options[key] (Closeables.valueRow: a radio row per entry, current
     * marked, the chosen entry's value to onChange). The rows stay enabled whatever flag holds.
     */
    public static void OptionPicker(JSONObject options, String label, String key, Object current, boolean flag,
            Transformer onChange, Composer composer, int changed) {
        Closeables.valueRow(options, label, key, current, false, onChange, composer, changed);
    }
}
