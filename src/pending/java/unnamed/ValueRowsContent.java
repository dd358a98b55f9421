/*
 * Composable body chosen by variant, called with a Composer and change flags and returning Unit.
 * Variant 0 forwards its four objects to Panels.panel. Any variant other than 0 and 1 forwards to
 * AlignmentHelper.valueField. Both pass row | 1 through updateChangedFlags as the callee's flags.
 * Variant 1 renders one editable row for each entry in the color's values array, keyed
 * "row-index", wires its callbacks to the ColorUiSession, and optionally adds a copy button. JSON
 * errors leave unchecked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

public final class ValueRowsContent implements BinaryFunction {
    /**
     * Chooses the apply2 branch and how first through fourth are cast.
     */
    public final byte variant;
    /**
     * In variant 1 it controls whether the copy button is shown; the other variants pass it
     * straight to their callee.
     */
    public final boolean showCopy;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * In variant 1 it is the row number used in keys and callbacks. In the other variants it
     * serves as the changed flags handed on with bit 0 set.
     */
    public final int row;

    public ValueRowsContent(
            boolean showCopy, Object first, Object second, Object third, Object fourth, int row, byte variant) {
        this.variant = variant;
        this.showCopy = showCopy;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.row = row;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        try {
            byte variant = this.variant;
            final Unit unit = Unit.INSTANCE;
            // Empty-slot sentinel: a remembered value equal to it is created for the first time.
            final Object layoutKind = Composer.Companion.getEmpty();
            switch (variant) {
                case 0: {
                    PanelState state = (PanelState) first;
                    PanelSource source = (PanelSource) second;
                    Modifier modifier = (Modifier) third;
                    PanelCallbacks callbacks = (PanelCallbacks) fourth;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Setting bit 0 before updateChangedFlags asks the callee to run even if its
                    // parameters look unchanged. The incoming arg2 is only null-checked.
                    int count = ResultUtil.updateChangedFlags(this.row | 1);
                    Panels.panel(this.showCopy, state, source, modifier, callbacks, composer, count);
                    break;
                }
                case 1: {
                    JSONObject color = (JSONObject) first;
                    JSONObject setting = (JSONObject) second;
                    Context context = (Context) third;
                    ColorUiSession sess = (ColorUiSession) fourth;
                    final Composer composer = (Composer) arg1;
                    final int changed = (Integer) arg2;
                    // Low two flag bits equal to 2 allow a skip; any other value builds the rows.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Reads the color's values array as a remembered list of JSON objects.
                        ArrayList list = JsonHelper.rememberJsonList(composer, -2087686646, color, "values");
                        int size = list.size();
                        int i = 0;
                        for (int i2 = 0; i2 < size; ++i2) {
                            Object sub = list.get(i2);
                            int sub_index = i;
                            ++i;
                            // sub_index counts up from 0 alongside i2. It can only go negative if
                            // the int counter overflows, which throws.
                            if (sub_index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            JSONObject obj = (JSONObject) sub;
                            // For example, row 3 and the second entry give the key "3-1". The key
                            // ties selection, errors and callbacks to this entry.
                            String setting_key = this.row + "-" + sub_index;
                            // Copy payload for this entry's context menu: kind "value" with this
                            // row and index.
                            JSONObject copy_value = JsonBuilder.jsonObjectOf(new Pair[]{new Pair("kind", "value"), new Pair("row", Integer.valueOf(this.row)), new Pair("index", Integer.valueOf(sub_index))});
                            // Each entry needs text, edit and name strings, or getString throws a
                            // JSONException that leaves unchecked.
                            String text = obj.getString("text");
                            String edit_number = obj.getString("edit");
                            String subtitle = obj.getString("name");
                            // The row is selected when the session's pending text equals this
                            // row's key.
                            boolean selected = StringUtils.areEqual((String) ((MutableState) sess.pendingText).getValue(), setting_key);
                            // A row counts as active only when the session's error came from its
                            // key.
                            boolean active = StringUtils.areEqual(sess.sourceId(), setting_key) && sess.errorText() != null;

                            // Each callback uses its own remembered slot, read in the same order
                            // on every pass. Reordering or removing one of these blocks would hand
                            // stored values to the wrong callback.
                            boolean z = composer.changedInstance(sess) | composer.changed(setting_key);
                            Object rememberedValue = composer.rememberedValue();
                            if (z || rememberedValue == layoutKind) {
                                rememberedValue = new ListEditor(sess, setting_key, (byte) 1);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Action onClick = (Action) rememberedValue;

                            // The drag handler also captures row and index, so a change to either
                            // rebuilds it.
                            boolean z2 = composer.changedInstance(sess) | composer.changed(this.row) | composer.changed(sub_index) | composer.changed(setting_key);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (z2 || rememberedValue2 == layoutKind) {
                                rememberedValue2 = new RowChangeHandler(sess, this.row, setting_key, sub_index, (byte) 2);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            Transformer onDrag = (Transformer) rememberedValue2;

                            boolean z3 = composer.changedInstance(sess) | composer.changed(setting_key);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (z3 || rememberedValue3 == layoutKind) {
                                rememberedValue3 = new ListEditor(sess, setting_key, (byte) 2);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            Action openNumericEditor = (Action) rememberedValue3;
                            boolean z5 = composer.changedInstance(sess);
                            // The menu opener captures the session, copy_value and the key, and is
                            // rebuilt when any of them changes.
                            boolean changed5 = z5 | composer.changedInstance(copy_value) | composer.changed(setting_key);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (changed5 || rememberedValue4 == layoutKind) {
                                rememberedValue4 = new UiLambda(sess, copy_value, setting_key, (byte) 2);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            BinaryFunction openContextMenu = (BinaryFunction) rememberedValue4;

                            boolean z6 = composer.changedInstance(sess) | composer.changed(setting_key);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (z6 || rememberedValue5 == layoutKind) {
                                rememberedValue5 = new ActionHandler2(sess, setting_key, (byte) 15);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            Transformer closeContextMenu = (Transformer) rememberedValue5;

                            // Emits one editable row with the entry's strings, its selected and
                            // active state, and the five remembered callbacks.
                            ActionGroup.editableRow(text, edit_number, subtitle, setting_key,
                                    selected, active, false, onClick, onDrag,
                                    openNumericEditor, openContextMenu, closeContextMenu,
                                    false, composer, 1572864, 0, 4096);
                        }
                        composer.endReplaceGroup();
                        // Each branch starts a replaceable group with its own key, so toggling
                        // showCopy swaps that content as a unit. The single endReplaceGroup below
                        // closes whichever group was started.
                        if (this.showCopy) {
                            composer.startReplaceableGroup(-2087658631);
                            // For example, row 3 gives "color-copy-3".
                            String keyStr = "color-copy-" + this.row;
                            // The copy action captures the context and the color object, so a
                            // change to either one rebuilds it.
                            boolean changed7 = composer.changedInstance(context) | composer.changedInstance(color);
                            Object rememberedValue6 = composer.rememberedValue();
                            if (changed7 || rememberedValue6 == layoutKind) {
                                rememberedValue6 = new CopyAction(context, color, (byte) 1);
                                composer.updateRememberedValue(rememberedValue6);
                            }
                            ActionGroup.copyButton(
                                    setting,
                                    keyStr,
                                    (Action) rememberedValue6,
                                    composer,
                                    0);
                        } else {
                            composer.startReplaceableGroup(-317235493);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Nothing changed, so the recorded rows and copy button are kept.
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                // Any variant other than 0 and 1 renders a value field from a style, id, title and
                // value; showCopy is passed through unchanged.
                default: {
                    TextFieldStyle spec = (TextFieldStyle) first;
                    String id = (String) second;
                    String title = (String) third;
                    String value = (String) fourth;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int count = ResultUtil.updateChangedFlags(this.row | 1);
                    AlignmentHelper.valueField(spec, id, this.showCopy, title, value, composer, count);
                    break;
                }
            }
            return unit;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
