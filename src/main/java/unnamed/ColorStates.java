package unnamed;

import org.json.JSONObject;

/** The colours of an engine state as the bubble's colour wheel reads them (its "colors" object, as TextRangeUtils gives it). */
public final class ColorStates {
    private ColorStates() {
    }

    public static JSONObject fromState(JSONObject state) {
        return TextRangeUtils.getColorsObject(state);
    }
}
