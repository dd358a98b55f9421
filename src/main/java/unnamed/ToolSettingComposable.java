/*
 * Composable lambda that renders one numeric tool setting described by a JSON object carrying id,
 * label, value, numeric and an optional preview flag. It wraps the control in a box tagged
 * tool-setting-<id>; when the boolean argument is true it lays out a fixed-height row with a label
 * text beside the control, otherwise it emits the control alone with its label. Callbacks are
 * built from host, key and id and cached in the composer's remembered slots, rebuilt only when one
 * of those inputs changes. Group and node calls must stay balanced and in the same order on every
 * recomposition, or the slot table falls out of alignment.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowColumnMeasurePolicy;

public final class ToolSettingComposable implements QuadFunction {
    public final CanvasHost host;
    /**
     * Passed with host and the setting id to the preview and value callbacks, so a change in it
     * makes those remembered callbacks rebuild.
     */
    public final long key;
    /**
     * Supplies the row height and spacing, read only when the row layout is chosen.
     */
    public final SettingSizing sizing;

    public ToolSettingComposable(CanvasHost host, long key, SettingSizing sizing) {
        this.host = host;
        this.key = key;
        this.sizing = sizing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            JSONObject jSONObject = (JSONObject) obj;
            boolean zBooleanValue = (Boolean) obj2;
            Composer composer = (Composer) obj3;
            Integer numValueOf = (Integer) obj4;
            jSONObject.getClass();
            // getString throws JSONException when id is missing and the outer catch lets it escape
            // unchanged; optBoolean makes preview false when absent.
            String string2 = jSONObject.getString("id");
            boolean preview = jSONObject.optBoolean("preview");
            CanvasHost androidPlatformHost = this.host;
            long j = this.key;
            Object empty = Composer.Companion.getEmpty();
            Transformer toolSettingFunction;
            // Both branches open and close a replace group with distinct keys so the slot table
            // stays aligned whether or not preview is on; without preview no callback is created
            // and null is passed on.
            if (!preview) {
                composer.startReplaceGroup(-962727782);
                composer.endReplaceGroup();
                toolSettingFunction = null;
            } else {
                composer.startReplaceGroup(-962709460);
                // Bitwise | rather than || makes every changed() call run, since each one records
                // its argument in the slot table.
                boolean zG = composer.changedInstance(androidPlatformHost) | composer.changed(j) | composer.changed(string2);
                Object objV = composer.rememberedValue();
                // The callback is rebuilt when an input changed or on first composition, when the
                // slot still holds the empty sentinel.
                if (zG || objV == empty) {
                    ToolSettingFunction function = new ToolSettingFunction(androidPlatformHost, j, string2, (byte) 0);
                    composer.updateRememberedValue(function);
                    objV = function;
                }
                toolSettingFunction = (Transformer) objV;
                composer.endReplaceGroup();
            }
            String tag = "tool-setting-" + string2;
            Modifier identity = Modifier.Companion;
            Modifier iqVarD0 = ModifierUtils.testTag(identity, tag);
            MeasurePolicy boxPolicy = AlignmentHelper.boxMeasurePolicy(LayoutKeys.topStart, false);
            // The following lines lay out a Box inline: key hash, local map and materialized
            // modifier are captured before the node starts, then written into it through the
            // setter functions.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier iqVarJ = Modifiers.materialize(composer, iqVarD0);
            ComposeRuntime.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ModifierDefaults.nodeFactory;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = LayoutKeys.setMeasurePolicy;
            StateFactory.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = LayoutKeys.setLocalMap;
            StateFactory.set(setLocals, composer, locals);
            Integer boxedHash = hashCode;
            Function2 setKeyHash = LayoutKeys.setCompositeKeyHash;
            StateFactory.set(setKeyHash, composer, boxedHash);
            StateFactory.finishKeyHash(composer);
            Function2 setModifier = LayoutKeys.setModifier;
            StateFactory.set(setModifier, composer, iqVarJ);
            // Row mode: full width, fixed height from sizing, children centered vertically and
            // separated by sizing.spacing.
            if (zBooleanValue) {
                composer.startReplaceGroup(1602820456);
                Modifier iqVarX = SizeModifiers.fillMaxWidth(identity, 1.0f);
                SettingSizing sizing = this.sizing;
                Modifier iqVarD = SizeModifiers.height(iqVarX, sizing.rowHeight);
                Alignment.Vertical centerVertically = LayoutKeys.centerVertically;
                float spacing = sizing.spacing;
                RowColumnMeasurePolicy rowPolicy = DerivedValueCache.rowMeasurePolicy(new ScrollParams(spacing, new ExceptionThrower((byte) 0)), centerVertically, composer, 48);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier iqVarJ2 = Modifiers.materialize(composer, iqVarD);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                StateFactory.set(setPolicy, composer, rowPolicy);
                StateFactory.set(setLocals, composer, locals2);
                StateFactory.set(setKeyHash, composer, hashCode2);
                StateFactory.finishKeyHash(composer);
                StateFactory.set(setModifier, composer, iqVarJ2);
                String string3 = jSONObject.getString("label");
                string3.getClass();
                // The label text takes weight 1 with fill, so it fills whatever width the control
                // leaves.
                SettingRowKt.text(string3, new WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245756);
                String string4 = jSONObject.getString("label");
                string4.getClass();
                float f2 = JsonBuilder.getFloat("value", jSONObject);
                JSONObject jSONObject2 = jSONObject.getJSONObject("numeric");
                jSONObject2.getClass();
                string2.getClass();
                // This value callback depends only on host and id, not on key, so a key change
                // does not rebuild it.
                boolean zJ = composer.changedInstance(androidPlatformHost) | composer.changed(string2);
                Object objV2 = composer.rememberedValue();
                if (zJ || objV2 == empty) {
                    objV2 = new NumericSettingLambda((byte) 4, androidPlatformHost, string2);
                    composer.updateRememberedValue(objV2);
                }
                SettingControls.numericSetting(string4, f2, jSONObject2, null, false, null, false, string2, true, false, false, false, false, null, null, null, null, toolSettingFunction, null, null, 0L, (Transformer) objV2, composer, 100663296, 48, 1963640);
                // Closes the inner row node before the row replace group ends; the outer box node
                // is closed after both branches.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Column mode: the replace group closed at the end of this branch is the one
                // opened by groupString while it reads the label.
                String strG = JsonHelper.groupString(composer, 467364368, jSONObject, "label");
                float f3 = JsonBuilder.getFloat("value", jSONObject);
                JSONObject jSONObject3 = jSONObject.getJSONObject("numeric");
                jSONObject3.getClass();
                string2.getClass();
                boolean zG2 = composer.changedInstance(androidPlatformHost) | composer.changed(j) | composer.changed(string2);
                Object objV3 = composer.rememberedValue();
                CanvasHost androidPlatformHost2 = androidPlatformHost;
                long j3 = j;
                String strG2 = string2;
                if (zG2 || objV3 == empty) {
                    // Here the control gets two callbacks keyed on host, key and id: a kind-2
                    // ToolSettingAction passed as onValueChange and a kind-1 ToolSettingFunction
                    // in the final transformer slot.
                    ToolSettingAction iqVar2 = new ToolSettingAction(androidPlatformHost2, j3, strG2, (byte) 2);
                    composer.updateRememberedValue(iqVar2);
                    objV3 = iqVar2;
                }
                Action onValueChange = (Action) objV3;
                boolean zG3 = composer.changedInstance(androidPlatformHost2) | composer.changed(j3) | composer.changed(strG2);
                Object objV4 = composer.rememberedValue();
                if (zG3 || objV4 == empty) {
                    ToolSettingFunction toolSettingFunction2 = new ToolSettingFunction(androidPlatformHost2, j3, strG2, (byte) 1);
                    composer.updateRememberedValue(toolSettingFunction2);
                    objV4 = toolSettingFunction2;
                }
                SettingControls.numericSetting(strG, f3, jSONObject3, null, false, null, false, strG2, false, false, false, false, false, null, null, null, null, toolSettingFunction, onValueChange, null, 0L, (Transformer) objV4, composer, 0, 0, 1703800);
                composer.endReplaceGroup();
            }
            // Closes the box node opened before the branch; both branches must leave the composer
            // at the same nesting for this to match.
            composer.endNode();
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
