package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

public final class ContentComposable implements BinaryFunction {
    public final long token;
    public final boolean animated;
    public final Modifier modifier;
    public final ColorSet colors;

    public ContentComposable(long token, boolean animated, Modifier modifier, ColorSet colors) {
        this.token = token;
        this.animated = animated;
        this.modifier = modifier;
        this.colors = colors;
    }

    /**
     * Bit 0 of the changed mask, and whether its low two bits differ from 2, decide whether the
     * body runs. Otherwise the whole group is skipped.
     */
    @Override
    public final Object apply2(Object composer, Object keyValue) {
        CompositionWriter $composer = (CompositionWriter) composer;
        int $changed = (Integer) keyValue;
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            long token = this.token;
            boolean animated = this.animated;
            Modifier modifier = this.modifier;
            ColorSet colors = this.colors;
            Object empty = Composer.Companion.getEmpty();
            // 9205357640488583168L is the packed NaN pair that marks an unspecified size
            if (token != 9205357640488583168L) {
                // The two branches use distinct group keys. Switching between a specified and an
                // unspecified size then replaces the group instead of reusing slots of the other
                // shape.
                $composer.startReplaceGroup(3458246);
                // The animated flag picks the primary alignment; otherwise the secondary one is
                // used.
                Alignment alignment = animated ? CommonValues.primaryAlignment : CommonValues.secondaryAlignment;
                Modifier sized = SizeModifiers.withSize(modifier, PackedValue.unpackX(token), PackedValue.unpackY(token), 0.0F, 0.0F, 12);
                MeasurePolicy measurePolicy = BoxPolicies.rememberPolicy(alignment, NodeKeys.boxOption, $composer, 0);
                int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
                LocalValues localMap = $composer.currentLocals();
                Modifier materialized = ComposedModifierKt.materialize($composer, sized);
                // A node is created while inserting and reused otherwise. The policy, locals, key
                // hash and modifier are then set on it in this order.
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(NodeFactories.layoutNode);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(NodeKeys.setPolicy, $composer, measurePolicy);
                NodeUpdater.set(NodeKeys.setLocals, $composer, localMap);
                Integer keyHash = compositeKeyHash;
                NodeUpdater.set(NodeKeys.setKeyHash, $composer, keyHash);
                NodeUpdater.applyKeyHash($composer);
                NodeUpdater.set(NodeKeys.setModifier, $composer, materialized);
                boolean changed = $composer.changed(colors);
                Object remembered = $composer.rememberedValue();
                // The callback is rebuilt when colors changed, or when the slot still holds the
                // empty marker on first composition. Otherwise the remembered one is reused.
                if (changed || remembered == empty) {
                    remembered = new ColorSetCallback(colors, (byte) 0);
                    $composer.updateRememberedValue(remembered);
                }
                Action action = (Action) remembered;
                Screens.actionContent(Modifier.Companion, action, animated, $composer, 6);
                // The first end closes the node started above and the second closes the replace
                // group.
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(4389176);
                boolean changed = $composer.changed(colors);
                Object remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ColorSetCallback(colors, (byte) 1);
                    $composer.updateRememberedValue(remembered);
                }
                // Without a size, the modifier passes through as is and the callback is built with
                // kind 1 instead of 0.
                Screens.actionContent(modifier, (Action) remembered, animated, $composer, 0);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

}
