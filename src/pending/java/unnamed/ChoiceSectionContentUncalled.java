/*
 * Renders content for a mode passed as an argument, casting the same five untyped slots
 * differently per mode. Mode 4 delegates straight to a group panel. Mode 2 opens a group keyed by
 * the selected panel and dispatches on its kind string to presets, paper or custom content. Mode 1
 * shows a resource dropdown with the current id preselected, and any other mode draws a hoverable,
 * clickable recent-colour swatch inside a box node. Modes 1, 2 and the default honour the
 * composer's skip check; mode 4 does not.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * ChoiceSectionContent's modes that no file builds, moved here as they stood (first-commit lines, their calls
 * mended) inside added wrapper lines: 0 the recent colour swatch, 1 the resource dropdown, 2 the
 * selected panel, 4 the group panel (EditorUtils.ProofPanel builds mode 3, the titled selector's body). They
 * call names no file defines (InteractionTracker, BorderSpec, SwatchModifiers, ResourceEntry, ResourceSelect,
 * UiKit.dropdownField, ScopeUtils.groupPanel, ...). ChoiceSectionContent throws for them.
 */
final class ChoiceSectionContentUncalled {
    /**
     * Their meaning depends on mode; each case casts them at its start, so a slot of the wrong
     * type fails with ClassCastException.
     */
    Object primary, secondary, tertiary, json, extra;
    /**
     * Passed through to the group panel, the presets content and the dropdown field.
     */
    boolean enabled;

    /**
     * Mode arrives as a parameter; the throws clause lets checked JSON lookups propagate.
     */
    public final Object apply2(int mode, Object first, Object second) throws Exception {
            Object empty = Composer.Companion.getEmpty();
            Unit result = Unit.INSTANCE;
            Composer composer = (Composer) first;
            switch (mode) {
            case 4: {
                            CanvasHost host = (CanvasHost) primary;
                            JSONObject labelsJson = (JSONObject) json;
                            GroupModel group = (GroupModel) secondary;
                            JSONObject settings = (JSONObject) tertiary;
                            CanvasState state = (CanvasState) extra;
                            // Mode 4 ignores the second argument and always calls the panel,
                            // passing flags derived from 1.
                            int changedFlags = ResultKt.updateChangedFlags(1);
                            ScopeUtils.groupPanel(host, labelsJson, group, settings, state, enabled, composer, changedFlags);
                            return result;
            }
            case 2: {
                    PanelSelection selection = (PanelSelection) primary;
                    CanvasHost host = (CanvasHost) secondary;
                    JSONObject labelsJson = (JSONObject) json;
                    PanelCallbacks callbacks = (PanelCallbacks) tertiary;
                    CustomPanelData custom = (CustomPanelData) extra;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // A null panel content emits only an empty replace group, which the shared
                        // endReplaceGroup below closes.
                        JSONObject panel = selection.content;
                        if (panel != null) {
                            composer.startReplaceGroup(1503702211);
                            // The movable group keyed by selection.key gives each selected panel
                            // its own slot state, so switching selection does not carry remembered
                            // values from one panel to the next.
                            composer.startMovableGroup(1503702211, selection.key);
                            // Kind must be present; getString throws JSONException otherwise.
                            String kind = panel.getString("kind");
                            // Each kind uses its own group key, so switching kinds replaces
                            // content instead of reusing mismatched slots; only presets also
                            // receives enabled.
                            if (Checks.areEqual(kind, "presets")) {
                                composer.startReplaceGroup(1503704924);
                                PanelContents.presets(host, labelsJson, panel, callbacks, enabled, composer, 0);
                                composer.endReplaceGroup();
                            } else if (Checks.areEqual(kind, "paper")) {
                                composer.startReplaceGroup(1503707125);
                                PanelContents.paper(host, labelsJson, panel, callbacks, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-629649505);
                                // Unknown kinds render nothing when no custom data is given,
                                // though the groups still open and close.
                                if (custom == null) {
                                    composer.startReplaceGroup(-629649506);
                                } else {
                                    composer.startReplaceGroup(-629649505);
                                    PanelContents.custom(host, labelsJson, panel, callbacks, custom, composer, 0);
                                }
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            }
                            // For group balance, this line closes the movable group and the next
                            // closes the outer replace group, which is also how the null branch's
                            // group gets closed.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-640164271);
                        }
                        composer.endReplaceGroup();
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
            }
            case 1: {
                JSONObject labelsJson = (JSONObject) json;
                ArrayList names = (ArrayList) primary;
                ArrayList resources = (ArrayList) secondary;
                CanvasHost host = (CanvasHost) tertiary;
                Integer current = (Integer) extra;
                int flags = (Integer) second;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = labelsJson.getString("resource_label");
                    // Resource ids [5, 8, 9] with current 8 give found 1; a null current never
                    // matches, so found stays -1.
                    int found = -1;
                    int size = resources.size();
                    for (int index = 0; index < size; index++) {
                        int id = ((ResourceEntry) resources.get(index)).id;
                        if (current != null && id == current.intValue()) {
                            found = index;
                            break;
                        }
                    }
                    // No match selects the entry after the last resource
                    int selected = found < 0 ? resources.size() : found;
                    // The select callback is keyed on the resources and host instances it
                    // captures, and | makes every changed call record its slot.
                    boolean changed = composer.changedInstance(resources) | composer.changedInstance(host);
                    Object onSelect = composer.rememberedValue();
                    if (changed || onSelect == empty) {
                        onSelect = new ResourceSelect(resources, host, (byte) 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    UiKit.dropdownField(label, names, selected, enabled, null, null, null, null, 0L, (Transformer) onSelect, composer, 0, 496);
                    return result;
                }
                composer.skipToGroupEnd();
                return result;
            }
            default: {
            InteractionTracker source = (InteractionTracker) primary;
            BorderSpec border = (BorderSpec) secondary;
            String tag = (String) tertiary;
            JSONObject color = (JSONObject) json;
            MutableState hovered = (MutableState) extra;
            int flags = (Integer) second;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                SizedModifier swatch = SwatchModifiers.swatchSize;
                // The swatch is tagged, made hoverable through source, then clipped to the round
                // shape, in that order.
                Modifier clipped = Modifiers.clip(UiKit.hoverable(EmptyValueArray.testTag(swatch, "palette-recent-color"), source, composer), ShapeTokens.round);
                long background;
                // The highlight at 0.1 alpha appears only while hovered and while source reports
                // no active press; a press or no hover gives transparent.
                if ((Boolean) hovered.getValue()) {
                    PressState state = source.current();
                    if (state == null || !state.isActive()) {
                        composer.startReplaceGroup(1079503144);
                        background = Colors.withAlpha(0.1F, ((Palette) composer.consume(ThemeWidgets.localColors)).highlight);
                        composer.endReplaceGroup();
                    } else {
                        // Both transparent paths reuse the same group key, so moving between them
                        // keeps the group.
                        composer.startReplaceGroup(1079504097);
                        composer.endReplaceGroup();
                        background = Colors.transparent;
                    }
                } else {
                    composer.startReplaceGroup(1079504097);
                    composer.endReplaceGroup();
                    background = Colors.transparent;
                }
                // The background is applied first, and the border and click handling wrap it.
                ModifierChain bordered = UiKit.border(Backgrounds.background(clipped, background, UiKit.rectangle), border);
                boolean clickEnabled = !enabled;
                SemanticRole role = new SemanticRole(0);
                // The click action is rebuilt when the source or color instance changes; the
                // semantics label below is keyed on tag alone.
                boolean changed = composer.changedInstance(source) | composer.changedInstance(color);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == empty) {
                    onClick = new RecentColorPick(source, color, (byte) 11);
                    composer.updateRememberedValue(onClick);
                }
                ModifierChain clickable = UiKit.clickable(bordered, clickEnabled, tag, role, (Action) onClick, 8);
                boolean tagChanged = composer.changed(tag);
                Object describe = composer.rememberedValue();
                if (tagChanged || describe == empty) {
                    describe = new SemanticsLabel(tag, (byte) 13);
                    composer.updateRememberedValue(describe);
                }
                // tag serves both as the click label and as the semantics description, and 3.0
                // units of padding wrap them.
                Modifier padded = EmptyValueArray.padding(Semantics.semantics(clickable, false, (Transformer) describe), 3.0F);
                MeasurePolicy policy = BoxLayouts.measurePolicy(UiConstants.topStart, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Modifiers.materialize(composer, padded);
                // Same node sequence as the mode 3 box: open a reusable node, create or reuse it,
                // set policy, locals, key hash and modifier, emit the swatch, then call endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodes.factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiConstants.setMeasurePolicy, composer, policy);
                NodeUpdater.set(UiConstants.setLocals, composer, locals);
                NodeUpdater.set(UiConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                NodeUpdater.syncKeyHash(composer);
                NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                // The colour comes from the rgba array of the color object; a missing array throws
                // JSONException.
                JSONArray rgba = color.getJSONArray("rgba");
                UiKit.colorSwatch(UiKit.colorOf(rgba), swatch, null, composer, 48, 4);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return result;
            }
            }
    }
}
