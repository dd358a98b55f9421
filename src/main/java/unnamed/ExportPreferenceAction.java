/*
 * Draws one export row in Compose, with kind picking the row: pixel density, size and preset rows,
 * then maximum width and, for any other kind, maximum height. Each branch reads its text from
 * config and its current value from meta, remembers a handler in the composer's slot table, and
 * hands both to ExportFields.numberRow or PanelRenderer2.selectionRow. The handler is rebuilt only
 * when owner, host or mode change, plus cache for the size and preset rows. It always receives the
 * first and second states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

public final class ExportPreferenceAction implements BinaryFunction {

    /**
     * Chooses the branch of apply2; kinds 0 to 3 have their own rows and every other value draws
     * the height row.
     */
    public final byte kind;

    /**
     * config supplies each row's leading text by key, and meta supplies the values: "ppi",
     * "size_subtitle", "preset" with "preset_names", and "bounds" for width and height.
     */
    public final JSONObject config;
    public final JSONObject meta;

    /**
     * owner, host and mode are the remember keys, so changing any of them builds a fresh handler
     * on the next recomposition.
     */
    public final CoroutineScope owner;
    public final CanvasHost host;

    public final int mode;

    /**
     * Passed into every handler but never compared, so swapping in a new state object alone keeps
     * the old remembered handler.
     */
    public final MutableState first;
    public final MutableState second;

    /**
     * Given to number rows and to PresetHandler; only the size and preset rows also use it as a
     * remember key.
     */
    public final LinkedHashMap cache;

    public ExportPreferenceAction(
            JSONObject config,
            JSONObject meta,
            CoroutineScope owner,
            CanvasHost host,
            int mode,
            MutableState first,
            MutableState second,
            LinkedHashMap cache,
            byte kind
    ) {
        this.kind = kind;

        this.config = config;
        this.meta = meta;

        this.owner = owner;
        this.host = host;

        this.mode = mode;

        this.first = first;
        this.second = second;

        this.cache = cache;
    }

    @Override
    public final Object apply2(Object b, Object flags) {
        try {
            Unit unit = Unit.INSTANCE;
            // Compose returns this marker from rememberedValue when the slot holds nothing yet, so
            // on first composition a handler is always built.
            Object emptyMarker = Composer.Companion.getEmpty();

            switch (this.kind) {
                case 0: {
                    Composer currentKsRemembering = (Composer) b;
                    int what = (Integer) flags;
                    // When the two low bits of flags are 2 the composer may skip the row; any
                    // other value, such as 0, 1 or 3, asks it to run the body. A skipped row must
                    // call skipToGroupEnd to keep the slot table aligned.
                    if (currentKsRemembering.shouldExecute((what & 3) != 2, what & 1)) {
                        JSONObject config = this.config;
                        String string = config.getString("ppi");
                        // Dereferences the string so a null fails here; a missing key already
                        // throws JSONException from getString.
                        string.getClass();

                        JSONObject meta = this.meta;
                        int nInt = meta.getInt("ppi");

                        CoroutineScope owner = this.owner;
                        // The non-short-circuit | makes every changed call run, since each one
                        // reads and updates its own slot; with ||, an early true key would skip
                        // the later slots and misalign them.
                        boolean changed = currentKsRemembering.changed(owner);

                        CanvasHost host = this.host;
                        boolean changed1 = changed | currentKsRemembering.changed(host);

                        int mode = this.mode;
                        boolean changed2 = changed1 | currentKsRemembering.changed(mode);

                        Object obj2 = currentKsRemembering.rememberedValue();

                        // Example: on first composition obj2 is the empty marker and a handler is
                        // built; when mode later moves from 0 to 1, changed2 is true and the
                        // handler is rebuilt with the new mode.
                        if (changed2 || obj2 == emptyMarker) {
                            ProfileOptionSink profileOptionSink =
                                    new ProfileOptionSink(owner, host, mode, this.first, this.second, (byte) 5);
                            currentKsRemembering.updateRememberedValue(profileOptionSink);
                            obj2 = profileOptionSink;
                        }

                        // The pixel density row passes "ppi" as its extra key and 0 as the
                        // trailing argument, while the width and height rows pass null and 8.
                        ExportFields.numberRow(
                                meta, this.cache, string, nInt,
                                "export-ppi",
                                "ppi",
                                (Transformer) obj2,
                                currentKsRemembering, 0
                        );
                    } else {
                        // Skips the rest of this group, so the row's previous output stays.
                        currentKsRemembering.skipToGroupEnd();
                    }
                    return unit;
                }

                case 1: {
                    Composer currentKsRemembering2 = (Composer) b;
                    int what1 = (Integer) flags;
                    if (currentKsRemembering2.shouldExecute((what1 & 3) != 2, what1 & 1)) {
                        JSONObject config2 = this.config;
                        String string = config2.getString("size");
                        string.getClass();

                        JSONObject meta2 = this.meta;
                        String string2 = meta2.getString("size_subtitle");
                        string2.getClass();

                        LinkedHashMap cache = this.cache;
                        // The size row keys its handler on cache too, since PresetHandler keeps
                        // that map.
                        boolean changedCache = currentKsRemembering2.changed(cache);
                        CoroutineScope owner = this.owner;
                        boolean changed = changedCache | currentKsRemembering2.changed(owner);
                        CanvasHost host2 = this.host;
                        changed = changed | currentKsRemembering2.changed(host2);
                        int mode = this.mode;
                        boolean changed1 = changed | currentKsRemembering2.changed(mode);
                        Object obj3 = currentKsRemembering2.rememberedValue();

                        if (changed1 || obj3 == emptyMarker) {
                            // PresetHandler kind 1 serves the size row; the preset row builds the
                            // same class with kind 2.
                            PresetHandler presetHandler =
                                    new PresetHandler(cache, owner, host2, mode, this.first, this.second, (byte) 1);
                            currentKsRemembering2.updateRememberedValue(presetHandler);
                            obj3 = presetHandler;
                        }

                        // The remembered handler is the row's Action; the remaining literals and
                        // EmptyValueArray.SIZE pass through unchanged.
                        PanelRenderer2.selectionRow(string, "export-size", string2, (Action) obj3, 0L, false, EmptyValueArray.SIZE, currentKsRemembering2, 1572912, 48);
                    } else {
                        currentKsRemembering2.skipToGroupEnd();
                    }

                    return unit;
                }

                case 2: {
                    Composer currentKsRemembering3 = (Composer) b;
                    int what2 = (Integer) flags;
                    if (currentKsRemembering3.shouldExecute((what2 & 3) != 2, what2 & 1)) {
                        JSONObject config3 = this.config;
                        String string = config3.getString("preset");
                        string.getClass();

                        JSONObject meta3 = this.meta;
                        JSONArray jSONArray = meta3.getJSONArray("preset_names");

                        // The shown text is the name at the current preset index: preset 2 with
                        // names ["A", "B", "C"] gives "C". An index outside the array makes
                        // getString throw, and sneakyThrow rethrows it.
                        int preset = meta3.getInt("preset");
                        String string2 = jSONArray.getString(preset);
                        string2.getClass();

                        LinkedHashMap cache2 = this.cache;
                        boolean changedCache1 = currentKsRemembering3.changed(cache2);
                        CoroutineScope owner = this.owner;
                        boolean changedOwner = changedCache1 | currentKsRemembering3.changed(owner);
                        CanvasHost host3 = this.host;
                        changedOwner = changedOwner | currentKsRemembering3.changed(host3);
                        int mode = this.mode;
                        boolean changed3 = changedOwner | currentKsRemembering3.changed(mode);
                        Object obj4 = currentKsRemembering3.rememberedValue();

                        if (changed3 || obj4 == emptyMarker) {
                            PresetHandler presetHandler2 =
                                    new PresetHandler(cache2, owner, host3, mode, this.first, this.second, (byte) 2);
                            currentKsRemembering3.updateRememberedValue(presetHandler2);
                            obj4 = presetHandler2;
                        }

                        // Same row builder as the size row, with the preset key and
                        // EmptyValueArray.PRESETS.
                        PanelRenderer2.selectionRow(string, "export-presets", string2, (Action) obj4, 0L, false, EmptyValueArray.PRESETS, currentKsRemembering3, 1572912, 48);
                    } else {
                        currentKsRemembering3.skipToGroupEnd();
                    }
                    return unit;
                }

                case 3: {
                    Composer currentKsRemembering4 = (Composer) b;
                    int what3 = (Integer) flags;
                    if (currentKsRemembering4.shouldExecute((what3 & 3) != 2, what3 & 1)) {
                        JSONObject config4 = this.config;
                        String string = config4.getString("maximum_width");
                        string.getClass();

                        JSONObject meta4 = this.meta;
                        // Width is element 0 of the bounds array; the height row reads element 1.
                        int nInt = meta4.getJSONArray("bounds").getInt(0);

                        CoroutineScope owner = this.owner;
                        boolean changed = currentKsRemembering4.changed(owner);
                        CanvasHost host = this.host;
                        boolean changed1 = changed | currentKsRemembering4.changed(host);
                        int mode = this.mode;
                        boolean changed2 = changed1 | currentKsRemembering4.changed(mode);
                        Object obj2 = currentKsRemembering4.rememberedValue();

                        if (changed2 || obj2 == emptyMarker) {
                            // ProfileOptionSink kind 17 belongs to the width row, against 5 for
                            // density and 6 for height.
                            obj2 = new ProfileOptionSink(owner, host, mode, this.first, this.second, (byte) 17);
                            currentKsRemembering4.updateRememberedValue((Transformer) obj2);
                        }

                        ExportFields.numberRow(
                                meta4, this.cache, string, nInt,
                                "export-width",
                                null,
                                (Transformer) obj2,
                                currentKsRemembering4, 8
                        );
                    } else {
                        currentKsRemembering4.skipToGroupEnd();
                    }
                    return unit;
                }

                default: {
                    Composer currentKsRemembering5 = (Composer) b;
                    int what4 = (Integer) flags;
                    if (currentKsRemembering5.shouldExecute((what4 & 3) != 2, what4 & 1)) {
                        JSONObject config5 = this.config;
                        String string = config5.getString("maximum_height");
                        string.getClass();

                        JSONObject meta5 = this.meta;
                        JSONArray jSONArray2 = meta5.getJSONArray("bounds");
                        int nInt = jSONArray2.getInt(1);

                        CoroutineScope owner = this.owner;
                        boolean changedOwner = currentKsRemembering5.changed(owner);
                        CanvasHost host = this.host;
                        changedOwner = changedOwner | currentKsRemembering5.changed(host);
                        int mode = this.mode;
                        boolean changed3 = changedOwner | currentKsRemembering5.changed(mode);
                        Object obj2 = currentKsRemembering5.rememberedValue();

                        // Same keys as the width row, so a host or mode change rebuilds the kind 6
                        // sink.
                        if (changed3 || obj2 == emptyMarker) {
                            obj2 = new ProfileOptionSink(owner, host, mode, this.first, this.second, (byte) 6);
                            currentKsRemembering5.updateRememberedValue((Transformer) obj2);
                        }

                        ExportFields.numberRow(
                                this.meta, this.cache, string, nInt,
                                "export-height",
                                null,
                                (Transformer) obj2,
                                currentKsRemembering5, 8
                        );
                    } else {
                        currentKsRemembering5.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from a missing key, leaves unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
