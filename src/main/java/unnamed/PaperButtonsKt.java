/*
 * Holds shared layout constants and a composable that emits one layout node and runs its content
 * inside it. The node's measure policy is made once and kept in the composition's slot table. The
 * node is created on first composition and reused after that. Its policy, composition locals, key
 * hash and modifier are set on the node before the content runs. A restart lambda capturing the
 * same content lets the runtime recompose just this section.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public abstract class PaperButtonsKt {

    /**
     * Built from four equal values of 24, while the two constants below come from Alignment2.of
     * with a single value of 16 or 24 in its second position.
     */
    public static final ElementKey PaddingAll24 = new ElementKey(24.0f, 24.0f, 24.0f, 24.0f);

    public static final ElementKey TopPadding16;

    public static final ElementKey TopPadding24;

    public static final NullableStateCreator DefaultCornerShape;

    static {
        Alignment2.of(0.0f, 16.0f, 7);
        TopPadding16 = Alignment2.of(0.0f, 16.0f, 7);
        TopPadding24 = Alignment2.of(0.0f, 24.0f, 7);
        SaverFactory aa_shapes = new SaverFactory((byte) 2);
        DefaultCornerShape = new NullableStateCreator(aa_shapes, (byte) 0);
    }

    /**
     * The flag value i is passed through to shouldExecute, and the content runs inside the node
     * this method emits.
     */
    public static final void PaperToolbarSection(ContentSlot content, Composer composer, int i) {
        Object objRememberedValue;
        composer.startRestartGroup(-917637668);
        // The first argument reports a parameter change only when the flags differ from 438; when
        // it reports none, the composer may skip to the group end.
        if (composer.shouldExecute(i != 438, i & 1)) {
            objRememberedValue = composer.rememberedValue();
            // EMPTY marks a slot never written, so the policy object is built on the first
            // composition and read back from the slot on every later one.
            if (objRememberedValue == SlotMarkers.EMPTY) {
                objRememberedValue = new LayoutKind((byte) 11);
                composer.updateRememberedValue(objRememberedValue);
            }
            MeasurePolicy2 measurePolicy22 = (MeasurePolicy2) objRememberedValue;
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier elevationMaterialize = DelayUtils.materialize(composer, Modifier.Companion);
            composer.startReusableNode();
            // A new node is made from nodeFactory only while inserting; otherwise the node already
            // in the slot table is reused in place.
            if (composer.getInserting()) {
                composer.createNode(ModifierDefaults.nodeFactory);
            } else {
                composer.useNode();
            }
            StateFactory.set(JobKey.setMeasurePolicy, composer, measurePolicy22);
            StateFactory.set(JobKey.setLocalMap, composer, currentCompositionLocalMap);
            Function2 modifiers2SlotHage = JobKey.setKeyHash;
            // The key hash is written only on insert or when the stored value differs, so an
            // unchanged hash costs no write on recomposition.
            if (composer.getInserting() || !Objects2.equals(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                JsonHelper.storeValue(iHashCode, composer, iHashCode, modifiers2SlotHage);
            }
            StateFactory.set(JobKey.setModifier, composer, elevationMaterialize);
            Helpers.runContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed; otherwise the lambda re-runs this section with
        // the same content.
        ScopeUpdateScope composerScopeEndRestartGroup = composer.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ToolbarLambda(content, (byte) 0));
        }
    }
}
