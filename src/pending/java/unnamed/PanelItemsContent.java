/*
 * The body of a composable that emits one layout node filling its space and measured by the policy
 * from AlignmentHelper.colorFor. It hosts the canvas slot sized to the parent, then walks the item
 * ids and draws a panel item for each id found in the visibleIds set. The node is set up in a
 * fixed order: start a reusable node, create or reuse it, set the measure policy, locals and key
 * hash, commit, then set the modifier. Each item sits in a movable group keyed by its id. An id
 * that is not visible still opens an empty group, so the group structure stays the same.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public final class PanelItemsContent implements ComposableContent {
    public final CanvasHost canvasHost;
    public final int slotIndex;

    public final List items;
    public final JSONObject layoutJson;
    public final Map styleMap;
    public final ColorState colorsState;
    public final JSONObject extrasJson;
    public final boolean enabled;
    public final JSONObject stateJson;
    public final MutableState visibleIds;

    public PanelItemsContent(
            CanvasHost canvasHost,
            int slotIndex,
            List items,
            JSONObject layoutJson,
            Map styleMap,
            ColorState colorsState,
            JSONObject extrasJson,
            boolean enabled,
            JSONObject stateJson,
            MutableState visibleIds) {
        this.canvasHost = canvasHost;
        this.slotIndex = slotIndex;
        this.items = items;
        this.layoutJson = layoutJson;
        this.styleMap = styleMap;
        this.colorsState = colorsState;
        this.extrasJson = extrasJson;
        this.enabled = enabled;
        this.stateJson = stateJson;
        this.visibleIds = visibleIds;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ConstraintTransformer constraintTransformer = (ConstraintTransformer) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        // The first argument to shouldExecute is false only when flags masked by 0x11 equal 16.
        // When shouldExecute returns false, skipToGroupEnd runs instead of the body.
        if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Modifier fill = SizeModifiers.FILL;
            MeasurePolicy vertical = AlignmentHelper.colorFor(LayoutKeys.DEFAULT_ALIGNMENT, false);
            // The composite key hash is a long and is narrowed to an int with Long.hashCode before
            // it is stored on the node.
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap composeTags = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = Modifiers.materialize(composer2, fill);
            composer2.startReusableNode();
            // When the composer is inserting, the node is new in this composition and is created
            // from NODE_FACTORY. Otherwise the existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(Log2.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(LayoutKeys.SET_MEASURE_POLICY, composer2, vertical);
            NodeUpdater.set(LayoutKeys.SET_LOCALS, composer2, composeTags);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(LayoutKeys.SET_KEY_HASH, composer2, boxedKeyHash);
            NodeUpdater.commit(composer2);
            // The modifier is set only after commit, following the policy, locals and key hash.
            NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer2, modifier);
            Modifier slotModifier = BoxScopeInstance.INSTANCE.matchParentSize(ModifierRoot.INSTANCE);
            // The canvas slot for slotIndex is emitted first, matching the parent's size, before
            // any panel item.
            ScopeProvider.hostSlot(canvasHost, slotIndex, slotModifier, composer2, 0);
            // One replace group wraps the whole item loop and is closed just before the node ends.
            composer2.startReplaceGroup(216547560);
            Iterator it = items.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int i3 = i2 + 1;
                // i2 is negative only if the counter wrapped past Integer.MAX_VALUE.
                // throwIndexOverflow raises in that case, and the throw null after it marks the
                // path as ending.
                if (i2 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                // Each item must be a Number. Its int value is both the group key and the id
                // passed to panelItem.
                int itemId = ((Number) item).intValue();

                // Keying the movable group by itemId keeps each item's composition state attached
                // to its id when the list order changes.
                composer2.startMovableGroup(-1215295570, itemId);
                // visibleIds is read again for every item. A hidden id gets an empty replace group
                // with a different key, so toggling visibility swaps one group for the other.
                if (((Set) visibleIds.getValue()).contains(itemId)) {
                    composer2.startReplaceGroup(-1215294003);
                    // i2 is the item's position, passed apart from its id. For items [7, 3], id 3
                    // is at position 1.
                    ScopeProvider.panelItem(
                            canvasHost,
                            layoutJson,
                            itemId,
                            i2,
                            styleMap,
                            colorsState,
                            extrasJson,
                            enabled,
                            stateJson,
                            composer2,
                            0,
                            0);
                } else {
                    composer2.startReplaceGroup(950026782);
                }
                // The two end calls close the inner replace group and then this item's movable
                // group.
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
                i2 = i3;
            }
            composer2.endReplaceGroup();
            // Closes the layout node after the loop's replace group, in reverse order of opening.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
