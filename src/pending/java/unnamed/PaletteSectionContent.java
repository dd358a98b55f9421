/*
 * Composable column body for a palette section, with two layouts chosen by kind. A non-zero kind
 * shows an editable name field bound to paletteState as a String, plus an optional title line.
 * Kind 0 reads paletteState as a JSONObject and lists its rows and sources as label/value pairs,
 * shows a spinner while both palette and title are null, and then shows the title. Both branches
 * open a column node, write its measure policy, locals, key hash and modifier, and close it with
 * endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PaletteSectionContent implements ContentFunction {
    public final byte kind;
    /**
     * Holds a String name for non-zero kinds and a JSONObject palette for kind 0, so one state
     * instance cannot serve both layouts.
     */
    public final MutableState paletteState;
    /**
     * Nullable String, drawn as a title line only when present.
     */
    public final MutableState titleState;

    public PaletteSectionContent(MutableState paletteState, MutableState titleState, byte kind) {
        this.kind = kind;
        this.paletteState = paletteState;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object keyArg, Object composerArg, Object changedArg) {
        try {
            // Factory for the column node, used only when the composer is inserting.
            Function0 nodeFactory = ModifierDefaults.CONSTRUCTOR;
            Composer composer;
            if (kind != 0) {
                ElementKey contentPadding = (ElementKey) keyArg;
                composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                contentPadding.getClass();
                // When the caller passed no change info for contentPadding, the composer is asked:
                // the bit value is 4 if it changed and 2 if not (2 << 1 versus 2 << 0).
                if ((changed & 6) == 0) {
                    changed |= 2 << (composer.changed(contentPadding) ? 1 : 0);
                }

                // When shouldExecute returns false, the whole group is skipped and the column
                // stays as last composed.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier modifier = EmptyValueArray.padding(Modifier.Companion, contentPadding);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(new ScrollParams((float) 8, new ExceptionThrower((byte) 0)), JobKey.alignment, composer, 6);
                    // The composite key hash is folded to an int and written to the node along
                    // with the locals and the modifier.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier composed = DelayUtils.composedModifier(composer, modifier);
                    ComposeRuntime.instance.getClass();
                    // A node is created only while inserting; the setter calls that follow write
                    // the policy, locals, key hash and modifier onto it.
                    composer.startRestartGroup();
                    if (composer.getInserting()) composer.createNode(nodeFactory);
                     else composer.skipToGroupEnd();

                    MathUtil.set(JobKey.measurePolicySetter, composer, policy);
                    MathUtil.set(JobKey.localsSetter, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    MathUtil.set(JobKey.keyHashSetter, composer, boxedKeyHash);
                    MathUtil.endUpdate(composer);
                    MathUtil.set(JobKey.modifierSetter, composer, composed);
                    String name = (String) paletteState.getValue();
                    // A full-width field tagged palette-library-name, so UI tests can find it.
                    Modifier tagged = EmptyValueArray.testTag(SizeModifiers.fillMaxWidth(
                        Modifier.Companion, (float) 1), "palette-library-name"
                    );
                    // The faintText colour of the current ThemeColors is passed to the field,
                    // boxed.
                    long faintText = ((ThemeColors) composer.consume(
                        PanelComposables.localMetrics)).faintText;
                    // The change callback is rebuilt only when paletteState changes or when
                    // nothing is remembered yet.
                    boolean stateChanged = composer.changed(paletteState);
                    Object onChange = composer.rememberedValue();
                    if (stateChanged || onChange == SelectionDefaults.defaultSpec) {
                        onChange = new ValueUpdater(paletteState, (byte) 29);
                        composer.updateRememberedValue(onChange);
                    }
                    PanelComposables.renderDropdownField(
                        name, (Transformer) onChange,
                         tagged, null, null,
                         null, null, (float) 0,
                         false, 1L, null,
                         null, null, 64,
                         false, ColorValue.box(faintText), null,
                         composer, 805306752, 3072, 89592
                     );
                    String title = (String) titleState.getValue();
                    // Each branch opens a replace group with its own key, so the shown and hidden
                    // title compose apart; the shared endReplaceGroup below closes whichever group
                    // was opened.
                    if (title == null) {
                        composer.startReplaceGroup(-1490566354);
                    } else {
                        composer.startReplaceGroup(-1490566353);
                        // The title's colour is read from a composition local at this point.
                        ComposeWidgets.drawLabel(
                            title, null,
                             ((SnapshotState2) composer.consume(
                                ObfuscatedSnapshotTable.saverPrimary)).value,
                             0L, null, 0L,
                             null, 0L, 0,
                             false, 0, 0,
                             null, composer, 0, 0, 262138
                         );
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    return Unit.INSTANCE;
                }
                // Skipping keeps the previously emitted column and its children.
                composer.skipCurrentGroup();
                return Unit.INSTANCE;
            }

            ElementKey contentPadding = (ElementKey) keyArg;
            composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            contentPadding.getClass();
            // Same padding change check as in the other layout.
            if ((changed & 6) == 0) {
                changed |= 2 << (composer.changed(contentPadding) ? 1 : 0);
            }

            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                // Kind 0 pads a full-width column, whereas the other layout pads without filling
                // width.
                Modifier modifier = EmptyValueArray.padding(
                    SizeModifiers.fillMaxWidth(Modifier.Companion, (float) 1), contentPadding
                );

                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                    new ScrollParams((float) 8, new ExceptionThrower((byte) 0)),
                    JobKey.alignment, composer, 6
                );
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier composed = DelayUtils.composedModifier(composer, modifier);
                ComposeRuntime.instance.getClass();
                composer.startRestartGroup();
                if (composer.getInserting()) composer.createNode(nodeFactory);
                 else composer.skipToGroupEnd();

                MathUtil.set(JobKey.measurePolicySetter, composer, policy);
                MathUtil.set(JobKey.localsSetter, composer, locals);
                Integer boxedKeyHash = keyHash;
                MathUtil.set(JobKey.keyHashSetter, composer, boxedKeyHash);
                MathUtil.endUpdate(composer);
                MathUtil.set(JobKey.modifierSetter, composer, composed);
                JSONObject palette = (JSONObject) paletteState.getValue();
                JSONArray rows;
                // getJSONArray throws when rows is missing, so rows is null only while no palette
                // is loaded.
                if (palette != null) rows = palette.getJSONArray("rows");
                 else rows = null;

                // An empty replace group stands in for the absent rows, so later groups keep their
                // positions.
                if (rows == null) {
                    composer.startReplaceGroup(-1042013574);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1042013573);
                    composer.startReplaceGroup(104934485);
                    int rowCount = rows.length();
                    // Each row is a JSON array of two strings: element 0 is drawn in the label
                    // style and element 1 in the default style. Rows
                    // [["Mode","RGB"],["Size","12"]] give four lines in order: Mode, RGB, Size,
                    // 12.
                    for (int index = 0; index < rowCount; index++) {
                        JSONArray row = rows.getJSONArray(index);
                        String label = row.getString(0);
                        label.getClass();
                        ComposeWidgets.drawLabel(
                            label, null,
                             0L, 0L, null,
                             0L, null, 0L,
                             0, false, 0, 0,
                             ((Typography) composer.consume(ColorTokens.tokensKey)).labelStyle,
                             composer, 0, 0, 131070
                         );
                        String text = row.getString(1);
                        text.getClass();
                        ComposeWidgets.drawLabel(
                            text, null,
                             0L, 0L, null,
                             0L, null, 0L, 0,
                             false, 0, 0, null, composer, 0, 0, 262142
                         );
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }

                // The palette is read from the state again here; a loaded palette must also have a
                // sources array, or JSONException is thrown.
                JSONObject details = (JSONObject) paletteState.getValue();
                if (details == null) {
                    composer.startReplaceGroup(-1041728653);
                } else {
                    composer.startReplaceGroup(-1041728652);
                    JSONArray sources = details.getJSONArray("sources");
                    // The source_images heading appears only when there is at least one source.
                    if (sources.length() > 0) {
                        ComposeWidgets.drawLabel(
                            CanvasHelpers2.getJsonString(composer, -208192977, details, "source_images"), null,
                             0L, 0L, null,
                             0L, null, 0L, 0,
                             false, 0, 0,
                             ((Typography) composer.consume(ColorTokens.tokensKey)).headingStyle,
                             composer, 0, 0, 131070
                         );
                    } else {
                        composer.startReplaceGroup(2133814764);
                    }

                    composer.endReplaceGroup();
                    composer.startReplaceGroup(104950759);
                    int sourceCount = sources.length();
                    // Sources use the same two-string pair layout as the rows.
                    for (int index = 0; index < sourceCount; index++) {
                        JSONArray source = sources.getJSONArray(index);
                        String label = source.getString(0);
                        label.getClass();
                        ComposeWidgets.drawLabel(
                            label, null,
                             0L, 0L, null,
                             0L, null, 0L, 0,
                             false, 0, 0,
                             ((Typography) composer.consume(ColorTokens.tokensKey)).labelStyle,
                             composer, 0, 0, 131070
                         );
                        String text = source.getString(1);
                        text.getClass();
                        ComposeWidgets.drawLabel(
                            text, null,
                             0L, 0L, null,
                             0L, null, 0L, 0,
                             false, 0, 0, null, composer, 0, 0, 262142
                         );
                    }

                    composer.endReplaceGroup();
                }

                composer.endReplaceGroup();
                // a spinner is shown while neither the palette nor the message is available
                if ((JSONObject) paletteState.getValue() == null && (String) titleState.getValue() == null) {
                    composer.startReplaceGroup(-1041177348);
                    SpinnerComposables.drawSpinner(null, 0L, (float) 0, 0L, 0, (float) 0, composer, 0, 63);
                } else {
                    composer.startReplaceGroup(-1043745605);
                }

                composer.endReplaceGroup();
                // The title is drawn after the palette content, in the same colour as in the other
                // layout.
                String title = (String) titleState.getValue();
                if (title == null) {
                    composer.startReplaceGroup(-1041121983);
                } else {
                    composer.startReplaceGroup(-1041121982);
                    ComposeWidgets.drawLabel(
                        title, null,
                         ((SnapshotState2) composer.consume(
                            ObfuscatedSnapshotTable.saverPrimary)).value,
                         0L, null,
                         0L, null, 0L,
                         0, false, 0, 0,
                         null, composer, 0, 0, 262138
                     );
                }

                composer.endReplaceGroup();
                // Ends the column node; the spinner and the title are its last possible children.
                composer.endNode();
            } else {
                composer.skipCurrentGroup();
            }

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
