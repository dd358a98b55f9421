package unnamed;

import androidx.compose.runtime.Composer;

import java.util.LinkedHashMap;
import org.json.JSONObject;

/** The app's rows under the name the export quality row calls them by. */
public final class UiComposables {
    private UiComposables() {
    }

    /** The export screen's whole-number row (ExportFields.numberRow). */
    public static final void optionRow(JSONObject options, LinkedHashMap cache, String label, int value, String tag,
            String option, Transformer onChange, Composer composer, int changedFlags) {
        ExportFields.numberRow(options, cache, label, value, tag, option, onChange, composer, changedFlags);
    }
}
