/*
 * Composes a padded column node. It holds an optional header, an optional footer, and an
 * end-aligned box around the content, each wrapped by ProvideTextStyleColor with its own id and a
 * token color. The column opens at the first startNode and the box inside it at the second; the
 * two endNode calls close the box and then the column. When the composer reports nothing to do,
 * the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class SlotLayoutLambda implements BinaryFunction {
    public final ContentSlot header;
    public final ContentSlot footer;
    public final long headerId;
    public final long footerId;
    public final long contentKey;
    public final ContentSlot content;

    public SlotLayoutLambda(ContentSlot header, ContentSlot footer, long headerId, long footerId, long contentKey, ContentSlot content) {
        this.header = header;
        this.footer = footer;
        this.headerId = headerId;
        this.footerId = footerId;
        this.contentKey = contentKey;
        this.content = content;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Passes whether the low two bits of the flag int differ from 2, plus the lowest bit. For
        // example, 6 gives false and 0, while 3 gives true and 1.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier paddedModifier = EmptyValueArray.padded(Modifier.Companion, PaperButtonsKt.PaddingAll24);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ScopeUtils.topArrangement, JobKey.columnAlignment, composer, 0);
            // The long composite key hash is folded to an int; it is written below only when
            // inserting or when it differs from the remembered value.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierFor = DelayUtils.materialize(composer, paddedModifier);
            ComposeRuntime.instance.getClass();
            // Creates a new node on first composition and reuses the existing one afterwards.
            // Either way, the node must be closed later by endNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ModifierDefaults.nodeFactory);
            } else {
                composer.useNode();
            }
            // The node is set up in this order: measure policy, composition locals, key hash, then
            // modifier.
            StateFactory.applyUpdate(JobKey.setMeasurePolicy, composer, columnPolicy);
            StateFactory.applyUpdate(JobKey.setLocals, composer, locals);
            Function2 composeNode = JobKey.setCompositeKeyHash;
            if (composer.getInserting() || !StringUtils.areEqual(composer.rememberedValue(), hashCode)) {
                CanvasHelpers2.storeValue(hashCode, composer, hashCode, composeNode);
            }
            StateFactory.applyUpdate(JobKey.setModifier, composer, modifierFor);
            // This group is opened and closed at once and emits nothing.
            composer.startReplaceGroup(346092326);
            composer.endReplaceGroup();
            ContentSlot contentSlot = this.header;
            // The null and non-null header cases use different group keys, so switching between
            // them replaces the group instead of updating it.
            if (contentSlot == null) {
                composer.startReplaceGroup(346396529);
            } else {
                composer.startReplaceGroup(346396530);
                TextStyle resolveColor = ColorTokens.resolveColor(9, composer);
                // The header is wrapped in a ConfigurableLambda of kind 0 and remembered under its
                // own key before being placed with color token 9.
                ConfigurableLambda configurableLambda = new ConfigurableLambda(contentSlot, (byte) 0);
                ContentSlot composableLambdaImpl = CanvasHelpers.rememberKeyedContent(71284337, configurableLambda, composer);
                CanvasComposeKt.ProvideTextStyleColor(this.headerId, resolveColor, composableLambdaImpl, composer, 384);
            }
            composer.endReplaceGroup();
            ContentSlot contentSlot2 = this.footer;
            if (contentSlot2 == null) {
                composer.startReplaceGroup(347174009);
            } else {
                composer.startReplaceGroup(347174010);
                TextStyle resolveColor2 = ColorTokens.resolveColor(2, composer);
                // The footer uses a ConfigurableLambda of kind 1 and color token 2; otherwise it
                // follows the header's pattern.
                ConfigurableLambda configurableLambda2 = new ConfigurableLambda(contentSlot2, (byte) 1);
                ContentSlot composableLambdaImpl2 = CanvasHelpers.rememberKeyedContent(705583346, configurableLambda2, composer);
                CanvasComposeKt.ProvideTextStyleColor(this.footerId, resolveColor2, composableLambdaImpl2, composer, 384);
            }
            composer.endReplaceGroup();
            // The box's modifier carries BiasAlignment.END.
            DataElement dataElement = new DataElement(BiasAlignment.END);
            MeasurePolicy2 boxPolicy = ContentColorsKt.colorFor(JobKey.boxAlignment, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierFor2 = DelayUtils.materialize(composer, dataElement);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ModifierDefaults.nodeFactory);
            } else {
                composer.useNode();
            }
            StateFactory.applyUpdate(JobKey.setMeasurePolicy, composer, boxPolicy);
            StateFactory.applyUpdate(JobKey.setLocals, composer, locals2);
            // Reuses the column's key-hash setter for the box node.
            if (composer.getInserting() || !StringUtils.areEqual(composer.rememberedValue(), hashCode2)) {
                CanvasHelpers2.storeValue(hashCode2, composer, hashCode2, composeNode);
            }
            StateFactory.applyUpdate(JobKey.setModifier, composer, modifierFor2);
            // The content gets color token 10 and a flag value of 0, unlike the 384 passed for the
            // header and footer.
            CanvasComposeKt.ProvideTextStyleColor(this.contentKey, ColorTokens.resolveColor(10, composer), this.content, composer, 0);
            // The first endNode closes the box and the second closes the column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
