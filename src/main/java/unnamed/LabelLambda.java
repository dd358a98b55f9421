/*
 * Draws one string from the JSON object with ComposeWidgets.drawLabel, and the variant chooses
 * which key is read. Variant 0 reads "label" with a padded modifier and extra arguments. Variant 1
 * reads "description", 2 reads "search" and 3 reads "name_label". Variant 4, and any value not
 * listed, reads "label" with default arguments. Every branch applies the same rule for running or
 * skipping, and a missing key throws JSONException, which escapes unwrapped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class LabelLambda implements BinaryFunction {
    public final byte variant;
    public final JSONObject json;

    public LabelLambda(JSONObject jSONObject, byte variant) {
        this.variant = variant;
        this.json = jSONObject;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        try {
            JSONObject jSONObject = this.json;
            Unit unit = Unit.INSTANCE;
            // With this false, flags whose low two bits equal 2 leave it to the composer whether
            // to run or skip.
            boolean fallback = false;
            byte variant = this.variant;
            if (variant != 0) {
                if (variant != 1) {
                    if (variant != 2) {
                        if (variant != 3) {
                            // Variant 4 and the final else render identically, so values such as 5
                            // or -1 behave like 4.
                            if (variant == 4) {
                                Composer composer = (Composer) composerArg;
                                int intValue = (Integer) changedArg;
                                // For example, flags 0 or 1 give low bits other than 2, so
                                // drawLabel runs. Flags 2 may skip.
                                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                                    // getString throws JSONException when "label" is absent or
                                    // null.
                                    String string = jSONObject.getString("label");
                                    string.getClass();
                                    ComposeWidgets.drawLabel(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                } else {
                                    // Skipping keeps the label drawn in the previous composition.
                                    composer.skipToGroupEnd();
                                }
                            } else {
                                Composer composer = (Composer) composerArg;
                                int intValue = (Integer) changedArg;
                                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                                    String string = jSONObject.getString("label");
                                    string.getClass();
                                    ComposeWidgets.drawLabel(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                } else {
                                    composer.skipToGroupEnd();
                                }
                            }
                        } else {
                            Composer composer = (Composer) composerArg;
                            int intValue = (Integer) changedArg;
                            if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                                // Only variant 3 reads "name_label". A JSON object without it
                                // fails here even if "label" is present.
                                String string = jSONObject.getString("name_label");
                                string.getClass();
                                ComposeWidgets.drawLabel(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            } else {
                                composer.skipToGroupEnd();
                            }
                        }
                    } else {
                        Composer composer = (Composer) composerArg;
                        int intValue = (Integer) changedArg;
                        if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                            // Variant 2 shows the search string through the same default drawLabel
                            // call as the others.
                            String string = jSONObject.getString("search");
                            string.getClass();
                            ComposeWidgets.drawLabel(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        } else {
                            composer.skipToGroupEnd();
                        }
                    }
                } else {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                        // Variant 1 reads "description" and otherwise matches the default label
                        // call.
                        String string = jSONObject.getString("description");
                        string.getClass();
                        ComposeWidgets.drawLabel(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            } else {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Variant 0 goes through the same gate as the other variants.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    String string = jSONObject.getString("label");
                    string.getClass();
                    // Unlike the other branches, this one passes a padding modifier from
                    // EmptyValueArray.withPadding and the value 1 where the others pass 0. Its
                    // trailing integers differ to match.
                    ComposeWidgets.drawLabel(string, EmptyValueArray.withPadding(Modifier.Companion, 8.0f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 48, 24576, 245756);
                } else {
                    composer.skipToGroupEnd();
                }
            }
            return unit;
        } catch (Throwable thrown) {
            // Checked exceptions from getString leave the lambda without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
