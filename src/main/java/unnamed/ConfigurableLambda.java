/*
 * Runs a captured ContentSlot inside a composable, choosing the branch by the variant byte.
 * Variants 0 and 1, and any value outside 0 to 3, emit one layout node. Each builds a modifier,
 * creates or reuses the node, and writes its measure policy, composition locals, key hash and
 * modifier in that order. It then invokes the slot inside the node. Variant 2 emits no node and
 * calls the slot directly. In branches 0, 1, 2 and the default, a composer that chooses to skip
 * goes to skipToGroupEnd, which leaves the earlier output in place.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ConfigurableLambda implements BinaryFunction {
    /**
     * Selects the branch in apply2; values other than 0 to 3, including negative ones, take the
     * default branch.
     */
    public final byte variant;
    public final ContentSlot state;

    public ConfigurableLambda(ContentSlot contentSlot, byte b) {
        this.variant = b;
        this.state = contentSlot;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Read once before the switch because the three node-emitting branches all pass this same
        // factory to createNode.
        Function0 nodeFactory = LayoutNodes.defaultFactory;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits of the flags equal 2, so
                // flags 2 give false while 3 and 0 give true; bit 0 is passed as the second
                // argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Variant 0 builds its base with ScaleSpecHolder.create on the empty Modifier
                    // and TopPadding16, then chains a DataElement carrying the START alignment
                    // after it.
                    Modifier modifier = ScaleSpecHolder.create(Modifier.Companion, PaperButtonsKt.TopPadding16);
                    BiasAlignment biasAlignment = DataElement.START;
                    Modifier then = modifier.then(new DataElement(biasAlignment));
                    MeasurePolicy2 colorFor = ContentColorsKt.colorFor(JobKey.layoutKey, false);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR of its two
                    // halves; this is the value compared with the remembered one below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = DelayUtils.materialize(composer, then);
                    NodeHolder.companion.getClass();
                    // The node must exist before the StateFactory.set calls below write into it:
                    // while inserting, a fresh node comes from the factory, otherwise the node
                    // already at this position is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(JobKey.measurePolicyKey, composer, colorFor);
                    StateFactory.set(JobKey.densityKey, composer, currentCompositionLocals);
                    Function2 hashKey = JobKey.hashKey;
                    // The key hash is stored on first insertion or when the remembered value no
                    // longer equals it, so an unchanged hash causes no write on recomposition.
                    if (composer.getInserting() || !StringUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        JsonHelper.storeValue(keyHash, composer, keyHash, hashKey);
                    }
                    // The materialized modifier is written last, after policy, locals and hash;
                    // the slot is then invoked with changed flags 0 inside the node.
                    StateFactory.set(JobKey.modifierKey, composer, materialized);
                    Helpers.invokeContent(0, this.state, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same sequence as variant 0, except the base is a ScaleSpec(1.0f, false)
                    // rather than the empty Modifier and the padding is TopPadding24.
                    Modifier modifier = ScaleSpecHolder.create(new ScaleSpec(1.0f, false), PaperButtonsKt.TopPadding24);
                    BiasAlignment biasAlignment = DataElement.START;
                    Modifier then = modifier.then(new DataElement(biasAlignment));
                    MeasurePolicy2 colorFor = ContentColorsKt.colorFor(JobKey.layoutKey, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = DelayUtils.materialize(composer, then);
                    NodeHolder.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(JobKey.measurePolicyKey, composer, colorFor);
                    StateFactory.set(JobKey.densityKey, composer, currentCompositionLocals);
                    Function2 hashKey = JobKey.hashKey;
                    if (composer.getInserting() || !StringUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        JsonHelper.storeValue(keyHash, composer, keyHash, hashKey);
                    }
                    StateFactory.set(JobKey.modifierKey, composer, materialized);
                    Helpers.invokeContent(0, this.state, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Boxed 0, passed to the slot as its changed flags.
                Integer num = 0;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // An empty replace group is opened and closed before the slot runs; nothing is
                    // emitted inside it.
                    composer.startReplaceGroup(-1102039173);
                    composer.endReplaceGroup();
                    this.state.invoke(composer, num);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3:
                // Built by nothing: its body stands in ConfigurableLambdaUncalled.
                throw new IllegalStateException("ConfigurableLambda variant 3 built by nothing");
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same node sequence as variant 0, but the modifier comes from
                    // SizeModifiers.empty() and has no padding or alignment element.
                    Modifier empty = SizeModifiers.empty();
                    MeasurePolicy2 colorFor = ContentColorsKt.colorFor(JobKey.layoutKey, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = DelayUtils.materialize(composer, empty);
                    NodeHolder.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(JobKey.measurePolicyKey, composer, colorFor);
                    StateFactory.set(JobKey.densityKey, composer, currentCompositionLocals);
                    Function2 hashKey = JobKey.hashKey;
                    if (composer.getInserting() || !StringUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        JsonHelper.storeValue(keyHash, composer, keyHash, hashKey);
                    }
                    StateFactory.set(JobKey.modifierKey, composer, materialized);
                    Helpers.invokeContent(0, this.state, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
