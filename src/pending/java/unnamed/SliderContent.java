/*
 * Composes one slider entry from a JSON config. An outer box holds a padded row, with the config's
 * label stretched by weight 1 and its value text, followed by a 4-high track surface placed by the
 * config's track range relative to the origin's x. invoke opens the box node, then the row node,
 * and closes them in reverse. The track's drawer is remembered and rebuilt only when the state,
 * config, track start or width changes. Any exception, including a failed JSON lookup, is rethrown
 * unchecked.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SliderContent implements BinaryFunction {
    public final JSONObject config;
    public final JSONObject origin;
    public final ThemeColors state;
    public final float width;

    public SliderContent(JSONObject config, JSONObject origin, ThemeColors state, float width) {
        this.config = config;
        this.origin = origin;
        this.state = state;
        this.width = width;
    }

    /**
     * composer is the Composer and changed holds its packed change flags. The method returns
     * Unit.INSTANCE whenever it does not throw.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        try {
            Composer group = (Composer) composer;
            int flags = (Integer) changed;
            // The first argument to shouldExecute is false only when flags & 3 equals 2, for
            // example flags 2 or 6. When shouldExecute refuses, the else branch skips to the group
            // end.
            if (group.shouldExecute((flags & 3) != 2, flags & 1)) {
                // Outer box node
                MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(LayoutKeys.BOX_ALIGNMENT, false);
                int keyHash = Long.hashCode(group.getCompositeKeyHashCode());
                CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
                Modifier modifier = Modifier.Companion;
                Modifier materialized = DelayUtils.materialize(group, modifier);
                // Node setup follows a fixed order: startNode, then createNode on first insertion
                // or useNode on reuse, then the policy, locals, key hash and modifier updates. The
                // row below repeats this order, and each startNode is matched by an endNode.
                group.startNode();
                boolean inserting = group.getInserting();
                Function0 nodeFactory = ModifierDefaults.NODE_FACTORY;
                if (inserting) {
                    group.createNode(nodeFactory);
                } else {
                    group.useNode();
                }
                Function2 setPolicy = LayoutKeys.SET_POLICY;
                StateFactory.update(setPolicy, group, boxPolicy);
                Function2 setLocals = LayoutKeys.SET_LOCALS;
                StateFactory.update(setLocals, group, locals);
                Integer boxedHash = keyHash;
                Function2 setKeyHash = LayoutKeys.SET_KEY_HASH;
                StateFactory.update(setKeyHash, group, boxedHash);
                NodeOps.reconcile(group);
                Function2 setModifier = LayoutKeys.SET_MODIFIER;
                StateFactory.update(setModifier, group, materialized);

                // Row with the label and the value
                Modifier rowModifier = EmptyValueArray.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                        12.0F, 5.0F, 12.0F, 0.0F, 8);
                RowColumnPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new ExceptionThrower((byte) 0)),
                        LayoutKeys.ROW_ALIGNMENT, group, 6);
                int rowKeyHash = Long.hashCode(group.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = DelayUtils.materialize(group, rowModifier);
                group.startNode();
                if (group.getInserting()) {
                    group.createNode(nodeFactory);
                } else {
                    group.useNode();
                }
                StateFactory.update(setPolicy, group, rowPolicy);
                StateFactory.update(setLocals, group, rowLocals);
                ComposerHelper.applyKeyHash(rowKeyHash, group, setKeyHash, group);
                JSONObject config = this.config;
                // The label text comes from the config's "label" entry, read by the same helper
                // that applies the row's materialized modifier. LayoutWeight(1, true) gives the
                // label whatever row width the value text leaves.
                ComposeWidgets.drawLabel(ComposerHelper.applyModifierAndGetString(group, rowMaterialized, setModifier, config, "label"),
                        new LayoutWeight(1.0F, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        null, group, 0, 24960, 241660);
                // getString throws JSONException when "value" is missing. The exception reaches
                // the catch below and is rethrown.
                String value = config.getString("value");
                ComposeWidgets.drawLabel(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, group, 0, 24576, 245758);
                group.endNode();

                // Track drawn from its start offset relative to the origin
                JSONArray track = config.getJSONArray("track");
                // Worked example: with track [40, 120] and an origin x of 10, offset receives 30
                // and 30.0, the width is 80 and the height is 4.
                float start = (float) track.getDouble(0);
                Modifier trackModifier = SizeModifiers.height(SizeModifiers.width(
                        AppDispatchers.offset(modifier, start - JsonBuilder.readFloat("x", this.origin), 30.0F),
                        (float) track.getDouble(1) - start), 4.0F);
                ThemeColors state = this.state;
                // The non-short-circuit | makes every changed call run on each pass, so state,
                // config, start and width are all compared every time. A change in any of them
                // rebuilds the remembered TrackDrawer.
                boolean invalid = group.changedInstance(state) | group.changedInstance(config) | group.changed(start);
                float width = this.width;
                boolean invalidAll = invalid | group.changed(width);
                Object remembered = group.rememberedValue();
                // A remembered value equal to defaultSpec means nothing is stored in this slot
                // yet, so the first composition also builds the drawer.
                if (invalidAll || remembered == SelectionDefaults.defaultSpec) {
                    TrackDrawer drawer = new TrackDrawer(state, config, start, width, (byte) 0);
                    group.updateRememberedValue(drawer);
                    remembered = drawer;
                }
                ComposeHelpers2.DrawSurface(trackModifier, (Transformer) remembered, group, 0);
                // Closes the outer box node; the row node was already closed after the value text.
                group.endNode();
            } else {
                group.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves invoke without being wrapped and without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
