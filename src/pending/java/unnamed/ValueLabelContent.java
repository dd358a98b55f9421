/*
 * Composable body run inside a scope that supplies layout constraints. It lays out a padded
 * full-width column holding a carousel, two dividers, a swatch selector and, when the state has a
 * status message, that message's text. The CarouselSpec is remembered and rebuilt only when the
 * constraints' max width or the width field changes.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class ValueLabelContent implements Function3 {
    public final float width;
    public final PaletteState state;
    public final JSONObject config;

    public ValueLabelContent(float width, PaletteState state, JSONObject config) {
        this.width = width;
        this.state = state;
        this.config = config;
    }

    @Override
    public final Object invoke(Object boxWithConstraints, Object composer, Object defaultsInvalid) {
        ConstraintsScope scope = (ConstraintsScope) boxWithConstraints;
        Composer group = (Composer) composer;
        int flags = (Integer) defaultsInvalid;
        long constraints = scope.constraints;
        // When bits 1 and 2 are both clear, they are filled in from the scope: 2 << 1 = 4 if the
        // composer sees the scope as changed, otherwise 2 << 0 = 2.
        if ((flags & 6) == 0) {
            flags |= 2 << (group.changed(scope) ? 1 : 0);
        }
        // Worked example: incoming flags 16 with an unchanged scope become 18, and 18 & 0x13 = 18,
        // so the first argument is false. A changed scope gives 20, and 20 & 0x13 = 16, so it is
        // true.
        if (group.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean widthChanged = group.changed(ConstraintValues.maxWidth(constraints));
            float width = this.width;
            // The | rather than || keeps both changed calls running on every pass.
            boolean invalid = widthChanged | group.changed(width);
            Object remembered = group.rememberedValue();
            if (invalid || remembered == SelectionDefaults.defaultSpec) {
                // The spec is built from the width field and the max width of the current
                // constraints. These are the same two values checked above.
                remembered = new CarouselSpec(width, ConstraintValues.maxWidth(constraints));
                group.updateRememberedValue(remembered);
            }
            CarouselSpec carouselSpec = (CarouselSpec) remembered;
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = EmptyValueArray.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2);
            RowColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement,
                    LayoutKeys.COLUMN_ALIGNMENT, group, 0);
            int keyHash = Long.hashCode(group.getCompositeKeyHashCode());
            CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
            Modifier materialized = DelayUtils.materialize(group, columnModifier);
            // Column node: reuse the existing node or create a new one while inserting
            group.startNode();
            if (group.getInserting()) {
                group.createNode(ModifierDefaults.NODE_FACTORY);
            } else {
                group.useNode();
            }
            StateFactory.update(LayoutKeys.SET_POLICY, group, columnPolicy);
            StateFactory.update(LayoutKeys.SET_LOCALS, group, locals);
            Integer boxedHash = keyHash;
            StateFactory.update(LayoutKeys.SET_KEY_HASH, group, boxedHash);
            NodeOps.reconcile(group);
            StateFactory.update(LayoutKeys.SET_MODIFIER, group, materialized);
            PaletteState state = this.state;
            JSONObject config = this.config;
            PaletteWidgets.carousel(state, config, carouselSpec, true, false, 1, group, 224256);
            // Two identical padded dividers sit between the carousel and the selector.
            DelayUtils.divider(EmptyValueArray.padding(modifier, 0.0F, 6.0F, 1), 0.0F, 0L, group, 6, 6);
            DelayUtils.divider(EmptyValueArray.padding(modifier, 0.0F, 6.0F, 1), 0.0F, 0L, group, 6, 6);
            // The selector is given the swatch that findCurrentSwatch derives from the same
            // config.
            PaletteWidgets.selector(state, config, PaletteState.findCurrentSwatch(config), true, group, 3072, 0);
            // Optional status text below the selector
            StatusMessage value = (StatusMessage) state.status.getValue();
            // Each branch opens a replace group with its own key. Switching between having no
            // status and having one therefore swaps out that part of the composition instead of
            // reusing it.
            if (value == null) {
                group.startReplaceGroup(-1490116538);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-1490116537);
                // value.text is cast to String, so a non-String text throws ClassCastException
                // here.
                ComposeWidgets.drawLabel((String) value.text, EmptyValueArray.paddingSides(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, group, 48, 0, 262140);
                group.endReplaceGroup();
            }
            // Closes the column node opened before the carousel.
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
