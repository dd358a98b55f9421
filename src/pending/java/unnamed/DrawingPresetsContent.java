/*
 * Composable content for the new-drawing presets area, with two behaviours chosen by kind. Kind 0
 * is a restart entry that re-invokes NewDrawingScreensKt.presetsSection with the captured host,
 * presets, paper and colors. Any other kind renders according to the presets object's "kind"
 * string. No presets gives a padded box with an action button, "presets" gives a column of cards
 * and settings, "paper" gives paper settings, and any other value renders nothing.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DrawingPresetsContent implements BinaryFunction {
    public final byte kind;
    public final CanvasHost host;
    public final JSONObject presets;
    public final JSONObject paper;
    public final ScopeData colors;

    public DrawingPresetsContent(CanvasHost host, JSONObject presets, JSONObject paper, ScopeData colors, byte kind) {
        this.kind = kind;
        this.host = host;
        this.presets = presets;
        this.paper = paper;
        this.colors = colors;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        if (kind != 0) {
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            // Two low bits equal to 2 mean the inputs are known unchanged, so the body may be
            // skipped.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                JSONObject presets = this.presets;
                String kindName;
                if (presets != null) {
                    try {
                        // getString throws JSONException when "kind" is missing. That exception
                        // escapes unwrapped through sneakyThrow rather than falling through to the
                        // null branch.
                        kindName = presets.getString("kind");
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                } else {
                    kindName = null;
                }
                Modifier identityModifier = Modifier.Companion;
                JSONObject paper = this.paper;
                ScopeData colors = this.colors;
                if (kindName == null) {
                    // Each branch opens a replace group with its own key, so switching the kind
                    // replaces the slots instead of matching one branch's slots against another's.
                    composer.startReplaceGroup(1033697940);
                    Modifier modifier = EmptyValueArray.padding(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 16.0F);
                    MeasurePolicy2 measurePolicy = BoxLayout.measurePolicy(JobKey.boxAlignment, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionReference = composer.getCurrentCompositionLocalMap();
                    Modifier layoutElevation = DelayUtils.applyModifiers(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ModifierDefaults.defaultModifier);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.update(JobKey.policyKey, composer, measurePolicy);
                    StateFactory.update(JobKey.refKey, composer, compositionReference);
                    NodeHelpers.setCompositeKeyHash(hashCode, composer, JobKey.hashKey, composer);
                    // The button label is the string this call returns for paper and the "presets"
                    // key, obtained while the node's modifier is set.
                    String label = NodeHelpers.setModifierAndGetString(composer, layoutElevation, JobKey.modifierKey, paper, "presets");
                    boolean changed = composer.changed(colors);
                    Object rememberedValue = composer.rememberedValue();
                    // Remembering keeps one action instance across recompositions; only a change
                    // of colors, or an empty slot, builds a new ScopeDataAction.
                    if (changed || rememberedValue == SelectionDefaults.defaultSpec) {
                        rememberedValue = new ScopeDataAction(colors, (byte) 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogScreens.showActionButton(label, "new-drawing-presets-button", false, false, null, false, false, (Action) rememberedValue, composer, 48, 124);
                    composer.endNode();
                    composer.endReplaceGroup();
                    // This branch closes its node and its group before returning early, which
                    // keeps the start and end calls balanced.
                    return unit;
                }
                if (kindName.equals("presets")) {
                    composer.startReplaceGroup(1033704581);
                    Modifier modifier = EmptyValueArray.padding(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 16.0F);
                    // ScrollParams with 10f serves as this column's vertical arrangement.
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new ScrollParams(10.0F, new SpacingLambda((byte) 0)), JobKey.columnAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionReference = composer.getCurrentCompositionLocalMap();
                    Modifier layoutElevation = DelayUtils.applyModifiers(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ModifierDefaults.defaultModifier);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.update(JobKey.policyKey, composer, measurePolicy);
                    StateFactory.update(JobKey.refKey, composer, compositionReference);
                    NodeHelpers.setCompositeKeyHash(hashCode, composer, JobKey.hashKey, composer);
                    StateFactory.update(JobKey.modifierKey, composer, layoutElevation);
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(identityModifier, 1.0F);
                    NewDrawingScreensKt.presetCards(this.host, presets, fullWidth, composer, 384);
                    NewDrawingScreensKt.presetSettings(paper, presets, colors, true, composer, 3072);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    if (kindName.equals("paper")) {
                        composer.startReplaceGroup(1033712529);
                        // Paper mode has no layout node of its own; the settings composable takes
                        // the padded full-width modifier itself.
                        NewDrawingScreensKt.paperSettings(paper, presets, colors, EmptyValueArray.padding(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 16.0F), composer, 3072);
                    } else {
                        // Unrecognised kinds still open and close an empty group, so the group
                        // structure stays balanced.
                        composer.startReplaceGroup(1968787840);
                    }
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            Composer composer = (Composer) composerArg;
            // updateChangedFlags(1) sets the force bit, so the restarted section runs instead of
            // skipping.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            NewDrawingScreensKt.presetsSection(this.host, this.presets, this.paper, this.colors, composer, changedFlags);
        }
        return unit;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
