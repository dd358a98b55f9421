/*
 * Composes a workspace form as one layout node with up to five children, each driven by captured
 * state: a message text from the JSON, a name text field, a description text field, a dropdown of
 * choices and a label text. Each optional child sits in its own replace group. A missing child
 * still opens and closes an empty group, so the group structure lines up across recompositions.
 * Callbacks for the text fields and the dropdown are remembered and rebuilt only when their state
 * objects change. When the composer reports that nothing changed, the whole body is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;

public final class WorkspaceSelector implements ContentFunction {
    public final JSONObject json;
    public final JSONObject extraJson;
    public final boolean showName;
    public final ThemeColors theme;
    public final MutableState nameState;
    public final MutableState descriptionState;
    public final ArrayList choices;
    public final MutableState selectedState;
    public final boolean enabled;
    public final String label;
    public final String secondaryLabel;
    public final CanvasHost host;

    public WorkspaceSelector(JSONObject json, boolean showName, ThemeColors theme, MutableState nameState, MutableState descriptionState, ArrayList choices, boolean enabled, MutableState selectedState, String label, String secondaryLabel, CanvasHost host, JSONObject extraJson) {
        this.json = json;
        this.showName = showName;
        this.theme = theme;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.choices = choices;
        this.enabled = enabled;
        this.selectedState = selectedState;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
        this.host = host;
        this.extraJson = extraJson;
    }

    @Override
    public final Object invoke(Object key, Object composer, Object changed) {
        try {
            ElementKey elementKey = (ElementKey) key;
            Composer composer2 = (Composer) composer;
            int changedValue = (int) changed;
            int dirty = changedValue;
            // When neither bit 2 nor bit 4 is set by the caller, the composer's own comparison of
            // the key adds 4 for a changed key or 2 for an unchanged one.
            if ((changedValue & 6) == 0) {
                dirty |= (1 << (composer2.changed(elementKey) ? 1 : 0)) << 1;
            }
            // The body runs unless the masked flags equal 18. For example, changed 16 with an
            // unchanged key gives dirty 18, which lets shouldExecute skip. A changed key gives 20,
            // which masks to 16 and forces the body to run.
            if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                Modifier modifier = Modifier.Companion;
                Modifier modifier2 = EmptyValueArray.withKey(modifier, elementKey);
                MeasurePolicy measurePolicy = LayoutFactory.create(new ScrollParams(12.0f, new ExceptionThrower((byte) 0)), JobKey.start, composer2, 6);
                // Long.hashCode folds the 64-bit composite key hash into an int by XOR-ing its two
                // halves.
                int hash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap composition = composer2.getCurrentCompositionLocalMap();
                Modifier resolve = Modifiers.resolve(composer2, modifier2);
                Logger.INSTANCE.getClass();
                // The node must be started and then either created (when inserting) or reused,
                // before its measure policy, locals and key hash are set and completeNode is
                // called. Everything emitted from here until endNode becomes its content.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(ModifierDefaults.FACTORY);
                } else {
                    composer2.useNode();
                }
                StateFactory.update(JobKey.setMeasurePolicy, composer2, measurePolicy);
                StateFactory.update(JobKey.setLocalMap, composer2, composition);
                Integer valueOf = hash;
                StateFactory.update(JobKey.setCompositeKeyHash, composer2, valueOf);
                StateFactory.completeNode(composer2);
                JSONObject json = this.json;
                String message = JsonHelper.applyModifierText(composer2, resolve, JobKey.setModifier, json, "message");

                // An empty message is turned into null, so it takes the same no-text branch as a
                // missing one.
                if (message.length() <= 0) {
                    message = null;
                }
                if (message == null) {
                    // Different group keys for the present and absent cases let the composer tell
                    // the two shapes apart instead of reusing one as the other.
                    composer2.startReplaceGroup(628581415);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(628581416);
                    ComposeWidgets.text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    composer2.endReplaceGroup();
                }
                boolean showName2 = this.showName;
                ThemeColors theme2 = this.theme;
                // Composer's empty marker shows that no value has been remembered yet in the
                // current slot.
                Object sentinel = Composer.Companion.getEmpty();

                if (showName2) {
                    composer2.startReplaceGroup(628629776);
                    MutableState nameState2 = this.nameState;
                    String value = (String) nameState2.getValue();
                    Modifier modifier4 = EmptyValueArray.testTag(SizeModifiers.fillWidth(modifier, 1.0f), "workspace-name");
                    long j = theme2.faintText;
                    boolean nameChanged = composer2.changed(nameState2);
                    Object remembered = composer2.rememberedValue();
                    // The setter is rebuilt only on first composition or when a different state
                    // object is passed, so otherwise the text field keeps the same callback
                    // instance.
                    if (nameChanged || remembered == sentinel) {
                        remembered = new StateSetter(nameState2, (byte) 29);
                        composer2.updateRememberedValue(remembered);
                    }
                    TextFields.textField(value, (Transformer) remembered, modifier4, ComposableLambdaKt.rememberComposableLambda(1555693352, true, new ShortcutMenuAction(this.host, (byte) 13), composer2, 54), null, null, null, 0.0f, false, 1L, null, null, null, 0, false, ColorValue.box(j), null, composer2, 805309824, 0, 97776);
                } else {
                    // The absent case opens an empty group with the same key as the other absent
                    // cases, closed by the shared endReplaceGroup below.
                    composer2.startReplaceGroup(615994517);
                }
                composer2.endReplaceGroup();

                // JSONObject.isNull is true for both a missing key and an explicit null, so either
                // one hides the description field.
                if (!json.isNull("description")) {
                    composer2.startReplaceGroup(-1919376325);
                    MutableState descriptionState2 = this.descriptionState;
                    String value2 = (String) descriptionState2.getValue();
                    boolean changedDescription = composer2.changed(descriptionState2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changedDescription || remembered2 == sentinel) {
                        remembered2 = new TextStateSetter(descriptionState2, (byte) 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Transformer onChange = (Transformer) remembered2;
                    Modifier modifier7 = EmptyValueArray.testTag(SizeModifiers.fillWidth(modifier, 1.0f), "workspace-description");
                    // The description label is built from extraJson, while the name field's label
                    // is built from the host.
                    ComposableLambda descriptionLabel = ComposableLambdas.remember(-250279585, new LabelLambda(extraJson, (byte) 1), composer2);
                    long j2 = theme2.faintText;
                    TextFields.textField(value2, onChange, modifier7, descriptionLabel, null, null, null, 0.0f, false, 0L, null, null, null, 0, false, ColorValue.box(j2), null, composer2, 3456, 0, 98288);
                } else {
                    composer2.startReplaceGroup(615994517);
                }
                composer2.endReplaceGroup();

                ArrayList choices = this.choices;
                if (!choices.isEmpty()) {
                    String choiceLabel = JsonHelper.groupText(composer2, -1919369270, json, "choice_label");
                    // Collects each choice's "label" in list order; getString throws JSONException
                    // for a choice without one, and the catch rethrows it.
                    ArrayList labels = new ArrayList<>(CollectionSizes.sizeOrDefault(choices));
                    int size = choices.size();
                    int i = 0;
                    while (i < size) {
                        Object choice = choices.get(i);
                        i++;
                        labels.add(((JSONObject) choice).getString("label"));
                    }
                    int count = choices.size();
                    int index = 0;
                    int position = 0;
                    MutableState selectedState2;
                    // Finds the position of the choice whose "id" matches the selected value, or
                    // -1 when none matches. For example, with ids a, b, c and selection b the
                    // result is 1.
                    while (true) {
                        selectedState2 = this.selectedState;
                        if (position >= count) {
                            index = -1;
                            break;
                        }
                        Object choice = choices.get(position);
                        position++;
                        if (StringUtils.equalsSafe(((JSONObject) choice).getString("id"), (String) selectedState2.getValue())) {
                            break;
                        }
                        index++;
                    }
                    // An unmatched selection falls back to the first choice, so the dropdown
                    // always shows an entry while the list is non-empty.
                    index = index < 0 ? 0 : index;
                    boolean isEnabled = this.enabled;
                    long touchTarget = theme2.faintText;
                    // The non-short-circuit | makes both changed calls run every time, which keeps
                    // the composer's slot reads in the same order on each pass.
                    boolean changedSelected = composer2.changed(selectedState2) | composer2.changedInstance(choices);
                    Object remembered3 = composer2.rememberedValue();
                    // Rebuilt when the selected state object or the identity of the choices list
                    // changes; changedInstance compares by reference.
                    if (changedSelected || remembered3 == sentinel) {
                        remembered3 = new DelegateFunction(choices, selectedState2, (byte) 7);
                        composer2.updateRememberedValue(remembered3);
                    }
                    ClickableComposables.dropdown(choiceLabel, labels, index, isEnabled, null, null, null, null, touchTarget, (Transformer) remembered3, composer2, 0, 240);
                } else {
                    composer2.startReplaceGroup(615994517);
                }
                composer2.endReplaceGroup();

                String primaryLabel = this.label;
                String secondaryLabel2 = this.secondaryLabel;
                if (primaryLabel == null && secondaryLabel2 == null) {
                    composer2.startReplaceGroup(615994517);
                } else {
                    composer2.startReplaceGroup(-1919360651);
                    // the primary label wins over the secondary one
                    if (primaryLabel == null) {
                        if (secondaryLabel2 == null) {
                            primaryLabel = "";
                            secondaryLabel2 = primaryLabel;
                        }
                    } else {
                        secondaryLabel2 = primaryLabel;
                    }
                    // The text color is read from a composition local, so it follows whatever
                    // value the surrounding tree provides.
                    long faintText = ((SnapshotState2) composer2.consume(ObfuscatedSnapshotTable.saverPrimary)).value;

                    ComposeWidgets.text(secondaryLabel2, null, faintText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                }
                composer2.endReplaceGroup();

                composer2.endNode();
            } else {
                // Nothing needed recomposing, so the node and its children from the previous pass
                // are kept as they are.
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as is instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
