/*
 * Composable body for one of three new-drawing dropdowns, picked by kind. Kind 0 shows
 * options.spaces against settings.space, kind 1 shows options.depths against settings.depth, and
 * any other kind shows options.blendings against settings.blend_space with an optional
 * blending_note. Each branch turns the JSON array into a list, collects every item's label and
 * finds the index of the item whose value matches the current setting. It then remembers a
 * ParameterSetAction over presetStore and the items and passes it all to UnitDropdown with a fixed
 * test tag.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

public final class DrawingOptionsContent implements BinaryFunction {
    /**
     * Selects the branch in apply2; the branch also fixes which ParameterSetAction variant is
     * built: 4 for spaces, 3 for depths, 2 for blendings.
     */
    public final byte kind;
    public final JSONObject options;
    public final JSONObject strings;
    public final ScopeData presetStore;
    public final JSONObject settings;

    public DrawingOptionsContent(JSONObject options, JSONObject strings, ScopeData presetStore, JSONObject settings, byte kind) {
        this.kind = kind;
        this.options = options;
        this.strings = strings;
        this.presetStore = presetStore;
        this.settings = settings;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        try {
            Composer composer;
            if (kind != 0) {
                if (kind != 1) {
                    composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldExecute gets false when the low two changed bits equal 2; when it
                    // returns false, the group is skipped and nothing is drawn.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        JSONArray jsonArr = options.getJSONArray("blendings");
                        jsonArr.getClass();
                        ArrayList items = JsonBuilder.toList(jsonArr);
                        // isNull is true for a missing key as well as for a JSON null, so either
                        // case gives a null note and sets noNote to true.
                        String blendingNote = options.isNull("blending_note") ? null : options.getString("blending_note");
                        // Labels keep item order, so label i and item i describe the same option;
                        // an item without a label key throws JSONException.
                        ArrayList labels = new ArrayList<>(CollectionUtils.sizeOf(items));
                        int size = items.size();
                        int position = 0;
                        while (position < size) {
                            Object item = items.get(position);
                            position++;
                            labels.add(((JSONObject) item).getString("label"));
                        }

                        // Linear search for the current setting. Values ["a","b"] with setting "b"
                        // miss at index 0, so selectable becomes 1, then match at index 1, giving
                        // 1. No match, or an empty list, gives -1.
                        int count = items.size();
                        int selectable = 0;
                        int cursor = 0;
                        while (true) {
                            if (cursor >= count) {
                                selectable = -1;
                                break;
                            }
                            Object item = items.get(cursor);
                            cursor++;
                            // The setting is read afresh on every pass and only when the list has
                            // items, so an empty list never touches settings.
                            if (StringUtils.equal(((JSONObject) item).getString("value"), settings.getString("blend_space"))) {
                                break;
                            }
                            ++selectable;
                        }

                        String title = strings.getString("blending");
                        title.getClass();
                        boolean noNote = blendingNote == null;
                        // The callback is rebuilt only when presetStore or the items list is a
                        // different instance, or when nothing is remembered yet; otherwise the
                        // stored one is reused across recompositions.
                        boolean inputsChanged = composer.changedInstance(presetStore) | composer.changedInstance(items);
                        Object onSelect = composer.rememberedValue();
                        if (inputsChanged || onSelect == SelectionDefaults.defaultSpec) {
                            onSelect = new ParameterSetAction(presetStore, items, (byte) 2);
                            composer.updateRememberedValue(onSelect);
                        }

                        // Note and noNote come from the blending_note lookup; the other two
                        // dropdowns pass no note.
                        NewDrawingScreensKt.UnitDropdown(labels, selectable, "new-drawing-blending", title, null, noNote, blendingNote, (Transformer) onSelect, composer, 384, 16);
                        return Unit.INSTANCE;
                    }
                    // Skipping leaves this group's earlier output in place.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Depth branch, taken for kind 1: the same steps as the blending branch, using
                    // the depths list, the depth setting and the tag new-drawing-depth.
                    JSONArray jsonArray = options.getJSONArray("depths");
                    jsonArray.getClass();
                    ArrayList items = JsonBuilder.toList(jsonArray);
                    ArrayList labels = new ArrayList<>(CollectionUtils.sizeOf(items));
                    int size = items.size();
                    int position = 0;
                    while (position < size) {
                        Object item = items.get(position);
                        position++;
                        labels.add(((JSONObject) item).getString("label"));
                    }

                    int count = items.size();
                    int selected = 0;
                    int cursor = 0;
                    while (true) {
                        if (cursor >= count) {
                            selected = -1;
                            break;
                        }
                        Object item = items.get(cursor);
                        cursor++;
                        // Matching uses the item's value string against settings.depth; the labels
                        // are for display only.
                        if (StringUtils.equal(((JSONObject) item).getString("value"), settings.getString("depth"))) {
                            break;
                        }
                        ++selected;
                    }

                    String selectedVal = strings.getString("depth");
                    selectedVal.getClass();
                    boolean inputsChanged = composer.changedInstance(presetStore) | composer.changedInstance(items);
                    Object nextObject = composer.rememberedValue();
                    if (inputsChanged || nextObject == SelectionDefaults.defaultSpec) {
                        nextObject = new ParameterSetAction(presetStore, items, (byte) 3);
                        composer.updateRememberedValue(nextObject);
                    }

                    NewDrawingScreensKt.UnitDropdown(labels, selected, "new-drawing-depth", selectedVal, null, false, null, (Transformer) nextObject, composer, 384, 112);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Spaces branch, taken for kind 0. A missing spaces array throws JSONException,
                // which sneakyThrow passes on unchecked.
                JSONArray spaces = this.options.getJSONArray("spaces");
                spaces.getClass();
                ArrayList items = JsonBuilder.toList(spaces);
                ArrayList labels = new ArrayList<>(CollectionUtils.sizeOf(items));
                int size = items.size();
                int position = 0;
                while (position < size) {
                    Object item = items.get(position);
                    position++;
                    labels.add(((JSONObject) item).getString("label"));
                }

                int count = items.size();
                int selected = 0;
                int cursor = 0;
                while (true) {
                    if (cursor >= count) {
                        selected = -1;
                        break;
                    }
                    Object item = items.get(cursor);
                    cursor++;
                    if (StringUtils.equal(((JSONObject) item).getString("value"), settings.getString("space"))) {
                        break;
                    }
                    ++selected;
                }

                String title = this.strings.getString("space");
                title.getClass();
                // Same remember rule as the other branches, here building ParameterSetAction
                // variant 4.
                boolean inputsChanged = composer.changedInstance(presetStore) | composer.changedInstance(items);
                Object onSelect = composer.rememberedValue();
                if (inputsChanged || onSelect == SelectionDefaults.defaultSpec) {
                    onSelect = new ParameterSetAction(this.presetStore, items, (byte) 4);
                    composer.updateRememberedValue(onSelect);
                }

                NewDrawingScreensKt.UnitDropdown(
                    labels, selected,
                     "new-drawing-space", title,
                     null, false, null,
                     (Transformer) onSelect, composer, 384, 112);
                return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
