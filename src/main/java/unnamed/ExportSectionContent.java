/*
 * Renders one row of an export settings section, chosen by kind. The rows are toggles for enlarge,
 * dither, flatten and location removal, an action row for the print profile, a choice row for
 * metadata, a value row for output, and by default a size choice. Row text comes from the labels
 * object and current values come from the settings object. Both are read with org.json getters
 * that throw JSONException when a key is missing, and that exception is rethrown unchanged. Each
 * row's callback is built from the shared scope, host, slot and two states, and callbacks differ
 * between rows by a byte code.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ExportSectionContent implements BinaryFunction {
    @Override
    public final Object apply2(Object first, Object second) {
        try {
            Unit result = Unit.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            switch (kind) {
                case 0: {
                    // The body runs unless the low two flag bits are 2; every case repeats this
                    // pattern and calls skipToGroupEnd when it skips.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String label = labels.getString("enlarge");
                        boolean checked = settings.getBoolean("enlarge");
                        // The non-short-circuit | makes every changed call run and record its slot
                        // on each composition. With ||, an early true result would leave later
                        // slots unread and misalign the slot table.
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(slot);
                        Object onChange = composer.rememberedValue();
                        // The callback is rebuilt when any key changed or nothing is remembered
                        // yet. stateA and stateB are not keys, so a new pair of states alone keeps
                        // the old callback.
                        if (changed || onChange == empty) {
                            onChange = new ProfileOptionSink(scope, host, slot, stateA, stateB, (byte) 9);
                            composer.updateRememberedValue(onChange);
                        }
                        Closeables.toggleRow(label, checked, "export-enlarge", null, (Transformer) onChange, composer, 8);
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
                case 1: {
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String label = labels.getString("use_print_profile");
                        String profileName = JsonBuilder.stringOrNull("print_profile_name", settings);
                        // A missing or null profile name shows an empty subtitle rather than null.
                        String subtitle = profileName == null ? "" : profileName;
                        Action onClick;
                        // When the profile is not ready, the row gets no click action; the empty
                        // replace group keeps a group in this position so the two branches' slots
                        // stay apart.
                        if (!settings.getBoolean("profile_ready")) {
                            composer.startReplaceGroup(-943116350);
                            composer.endReplaceGroup();
                            onClick = null;
                        } else {
                            // Distinct group keys per branch mean that flipping readiness back to
                            // true builds a fresh action in a new group.
                            composer.startReplaceGroup(-943085473);
                            boolean changed = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(slot);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                PrintProfileAction action = new PrintProfileAction(scope, stateB, host, slot, stateA, (byte) 1);
                                composer.updateRememberedValue(action);
                                remembered = action;
                            }
                            onClick = (Action) remembered;
                            composer.endReplaceGroup();
                        }
                        PanelRenderer2.actionRow(label, "export-print-profile", subtitle, onClick, 0L, false, EmptyValueArray.empty, composer, 1572912, 48);
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
                case 2: {
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String label = labels.getString("reduce_banding");
                        // The label reads reduce_banding while the value is stored under dither,
                        // with dither_gradients as the row's description.
                        boolean checked = settings.getBoolean("dither");
                        String description = labels.getString("dither_gradients");
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(slot);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new ProfileOptionSink(scope, host, slot, stateA, stateB, (byte) 10);
                            composer.updateRememberedValue(onChange);
                        }
                        Closeables.toggleRow(label, checked, "export-dither", description, (Transformer) onChange, composer, 0);
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
                }
                case 3: {
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String label = labels.getString("flatten");
                        boolean checked = settings.getBoolean("flatten");
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(slot);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new ProfileOptionSink(scope, host, slot, stateA, stateB, (byte) 15);
                            composer.updateRememberedValue(onChange);
                        }
                        Closeables.toggleRow(label, checked, "export-flatten", null, (Transformer) onChange, composer, 8);
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
                }
                case 4: {
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Both the row label and the choice list live in the metadata object of
                        // labels; each choice object must carry label and value strings.
                        JSONObject metadataLabels = labels.getJSONObject("metadata");
                        ArrayList choices = JsonBuilder.objects(JsonBuilder.optArray("choices", metadataLabels));
                        String label = metadataLabels.getString("label");
                        ArrayList choiceLabels = new ArrayList<>(CollectionUtils.collectionSize(choices));
                        int size = choices.size();
                        for (int index = 0; index < size; index++) {
                            choiceLabels.add(((JSONObject) choices.get(index)).getString("label"));
                        }
                        // Index of the choice whose value matches the stored setting, or -1
                        int selected = -1;
                        // Choices with values ["all", "none"] and a stored keep of "none" give
                        // selected 1, and no match leaves -1. The stored keep is fetched inside
                        // the loop, so an empty choice list never reads it.
                        for (int index = 0; index < size; index++) {
                            if (Checks.areEqual(((JSONObject) choices.get(index)).getString("value"),
                                    settings.getJSONObject("metadata").getString("keep"))) {
                                selected = index;
                                break;
                            }
                        }
                        // Also keyed on the choices instance, since the select callback captures
                        // that list.
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(slot) | composer.changedInstance(choices);
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            DeferredAction3 action = new DeferredAction3((byte) 0, slot, choices, scope, host, stateA, stateB);
                            composer.updateRememberedValue(action);
                            onSelect = action;
                        }
                        Closeables.choiceRow(label, "export-metadata", choiceLabels, selected, false, null, null, (Transformer) onSelect, composer, 48, 112);
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
                }
                case 5: {
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String label = labels.getJSONObject("metadata").getString("remove_location");
                        // Both the label and the value sit in nested metadata objects, so either
                        // one missing throws.
                        boolean checked = settings.getJSONObject("metadata").getBoolean("remove_location");
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(slot);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new ProfileOptionSink(scope, host, slot, stateA, stateB, (byte) 13);
                            composer.updateRememberedValue(onChange);
                        }
                        Closeables.toggleRow(label, checked, "export-remove-location", null, (Transformer) onChange, composer, 8);
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
                }
                case 6: {
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String label = labels.getString("output");
                        // get returns the stored value with whatever JSON type it has; valueRow
                        // also receives the whole settings object together with the outputs key.
                        Object value = settings.get("output");
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(slot);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            ProfileOptionSink sink = new ProfileOptionSink(scope, host, slot, stateA, stateB, (byte) 2);
                            composer.updateRememberedValue(sink);
                            onChange = sink;
                        }
                        Closeables.valueRow(settings, label, "outputs", value, false, (Transformer) onChange, composer, 8);
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
                }
                // Any kind other than 0 to 6 renders the size row.
                default: {
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String label = labels.getString("size");
                        List options = ArrayHelpers.asList(new String[]{labels.getString("original_size"), labels.getString("fit_bounds")});
                        // The two options are indexed in list order, so show_size true selects
                        // fit_bounds (1) and false selects original_size (0).
                        int selected = settings.getBoolean("show_size") ? 1 : 0;
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(host) | composer.changed(slot);
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            ProfileOptionSink sink = new ProfileOptionSink(scope, host, slot, stateA, stateB, (byte) 11);
                            composer.updateRememberedValue(sink);
                            onSelect = sink;
                        }
                        Closeables.choiceRow(label, "export-fit", options, selected, false, null, null, (Transformer) onSelect, composer, 48, 112);
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
                }
            }
            // Reached only after the break in cases 0 and 1; the other cases return the same Unit
            // directly.
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Row text strings, looked up by key for each kind.
     */
    public final JSONObject labels;

    /**
     * Current export values; read, never written here.
     */
    public final JSONObject settings;

    /**
     * These shared inputs are captured by every row's callback, and slot is also a remember key.
     */
    public final CoroutineScope scope;

    public final CanvasHost host;

    public final int slot;

    /**
     * The two states are captured by callbacks but not used as remember keys.
     */
    public final MutableState stateA;

    public final MutableState stateB;

    /**
     * Selects which row apply2 renders.
     */
    public final byte kind;

    public ExportSectionContent(JSONObject labels, JSONObject settings, CoroutineScope scope, CanvasHost host, int slot, MutableState stateA, MutableState stateB, byte kind) {
        this.kind = kind;
        this.labels = labels;
        this.settings = settings;
        this.scope = scope;
        this.host = host;
        this.slot = slot;
        this.stateA = stateA;
        this.stateB = stateB;
    }
}
