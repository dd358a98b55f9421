/*
 * Picks between two contents inside a composable lambda that takes a scope, a Composer and changed
 * flags, with all eight values captured once by the constructor. After the skip check it either
 * runs the toolbar slot or emits a layout node. That node gets its measure policy, local map, key
 * hash and modifier set in turn, and DrawingPreviewRow is then called inside it with the captured
 * host, mode, page, dismiss, data and selectable values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;

/**
 * Shows the toolbar slot when selectable with a selection. Otherwise it shows the drawing preview
 * row inside a top-start box.
 */
public final class PaperToolbarContent implements ContentFunction {
    public final boolean selectable;
    public final JSONObject selection;
    public final ContentSlot toolbar;
    public final CanvasHost host;
    public final JSONObject mode;
    public final ScopeData page;
    public final boolean dismiss;
    public final JSONObject data;

    /**
     * Arguments map to fields by position: z is selectable and z2 is dismiss, while the three JSON
     * objects are selection, mode and data in that order.
     */
    public PaperToolbarContent(boolean z, JSONObject jSONObject, ContentSlot contentSlot, CanvasHost canvasHost, JSONObject jSONObject2, ScopeData scopeData, boolean z2, JSONObject jSONObject3) {
        this.selectable = z;
        this.selection = jSONObject;
        this.toolbar = contentSlot;
        this.host = canvasHost;
        this.mode = jSONObject2;
        this.page = scopeData;
        this.dismiss = z2;
        this.data = jSONObject3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The changed-flag test masks bits 0 and 4. For 16 the masked value equals 16, so the
        // first argument is false and the composer may skip. For 0 or 17 it is true and the body
        // runs.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean z = this.selectable;
            JSONObject jSONObject = this.selection;
            // Both conditions are required. When selectable is true but the selection is null, the
            // preview row is shown.
            if (z && jSONObject != null) {
                composer.startReplaceGroup(-1734014890);
                // The slot receives only the composer and a fixed flag value of 6, and none of the
                // captured fields.
                this.toolbar.invoke(composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1734013983);
                Modifier elevation = Modifier.Companion;
                // Each branch opens its own keyed group, so the remembered transform keeps its
                // slot when the selection appears or disappears. Only a non-null selection adds
                // the interaction.
                if (jSONObject == null) {
                    composer.startReplaceGroup(-1734013449);
                } else {
                    composer.startReplaceGroup(-1734012699);
                    // On first composition rememberedValue returns the
                    // SelectionDefaults.defaultSpec sentinel, so one TileTransform is created and
                    // stored. Later recompositions in this group get the same instance back for
                    // applyInteraction.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == SelectionDefaults.defaultSpec) {
                        rememberedValue = new TileTransform((byte) 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    elevation = ModifierUtils.applyInteraction(elevation, (Transformer) rememberedValue);
                }
                composer.endReplaceGroup();
                Modifier elevation2 = elevation;
                MeasurePolicy2 current = ContentColorsKt.colorFor(JobKey.topStart, false);
                // The long composite key hash is folded to an int with Long.hashCode, the form the
                // hash setter below receives.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier composeModifier = DelayUtils.composeModifier(composer, elevation2);
                composer.startNode();
                // While inserting, a new node is built from the node constructor; on recomposition
                // the existing node is reused instead.
                if (composer.getInserting()) {
                    composer.createNode(ComposerStatics.nodeConstructor);
                } else {
                    composer.useNode();
                }
                StateFactory.set(JobKey.setMeasurePolicy, composer, current);
                StateFactory.set(JobKey.setLocalMap, composer, currentCompositionLocalMap);
                StateFactory.set(JobKey.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                // Pending changes are applied after the first three setters and before the
                // modifier is set.
                StateFactory.applyPending(composer);
                StateFactory.set(JobKey.setModifier, composer, composeModifier);
                // The preview row is emitted as the node's content with changed flags 0.
                NewDrawingScreensKt.DrawingPreviewRow(this.host, this.mode, this.page, this.dismiss, this.data, this.selectable, composer, 0);
                // Closes the box node, then the replace group opened for this branch.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
