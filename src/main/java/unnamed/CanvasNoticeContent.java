/*
 * Composable body that shows a canvas notice. It remembers a NoticeLayoutPolicy built from the
 * notice state, offset, host, settings and width, and emits one reusable layout node that uses it.
 * The node holds the state's payload text and a toolbar whose keyed content is a
 * NoticeListContent. The Compose runtime calls apply2 with the composer and the changed bits, and
 * skips the whole body when those bits say nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CanvasNoticeContent implements BinaryFunction {
    public final CanvasStateHolder state;
    public final float offset;
    public final CanvasHost host;
    public final JSONObject settings;
    public final float width;
    public final float height;

    public CanvasNoticeContent(CanvasStateHolder state, float offset, CanvasHost host, JSONObject settings, float width, float height) {
        this.state = state;
        this.offset = offset;
        this.host = host;
        this.settings = settings;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Low two bits equal to 2 mean the parameters are known unchanged, so the body may be
        // skipped; bit 0 is passed on as the force flag.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Composer composer2 = composer;
            // height is not checked here because the layout policy does not take it; it only
            // reaches NoticeListContent below.
            boolean changed = composer2.changed(this.state) | composer2.changed(this.offset) | composer2.changed(this.host) | composer2.changed(this.settings) | composer2.changed(this.width);
            Object rememberedValue = composer2.rememberedValue();
            // The policy is rebuilt when any checked input changed, or when the remembered slot
            // still holds SelectionDefaults.defaultSpec.
            if (changed || rememberedValue == SelectionDefaults.defaultSpec) {
                rememberedValue = new NoticeLayoutPolicy(this.state, this.offset, this.host, this.settings, this.width);
                composer2.updateRememberedValue(rememberedValue);
            }
            MeasurePolicy2 measurePolicy2 = (MeasurePolicy2) rememberedValue;
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap rememberCompositionContext = composer2.getCurrentCompositionLocalMap();
            Modifier identityModifier = Modifier.Companion;
            Modifier layoutElevation = DelayUtils.applyModifiers(composer2, identityModifier);
            // The node is created only while the composer is inserting; otherwise the existing
            // node is reused. Either way it must be closed by the endNode at the end.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ModifierDefaults.defaultModifier);
            } else {
                composer2.useNode();
            }
            // The policy, the composition locals and the key hash are written before endRoot, and
            // the modifier after it. The text and toolbar emitted next become this node's
            // children.
            StateFactory.update(JobKey.policyKey, composer2, measurePolicy2);
            StateFactory.update(JobKey.refKey, composer2, rememberCompositionContext);
            StateFactory.update(JobKey.hashKey, composer2, Integer.valueOf(hashCode));
            StateFactory.endRoot(composer2);
            StateFactory.update(JobKey.modifierKey, composer2, layoutElevation);
            // payload is cast to String, so the state must hold a String payload whenever this
            // runs.
            ComposeWidgets.drawLabel((String) this.state.payload, EmptyValueArray.tagged(identityModifier, "canvas-notice-text"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 48, 0, 262140);
            BiasAlignment alignment = BiasAlignment.END;
            // The notice offset and an END-bias alignment go into ScrollParams. The fixed group
            // key passed to rememberKeyedContent keeps the list content's identity across
            // recompositions.
            CanvasHelpers.renderTextToolbar(null, new ScrollParams(this.offset, new AlignmentLambda(alignment, (byte) 1)), null, null, 0, 0, CanvasHelpers.rememberKeyedContent(-1342586977, new NoticeListContent(this.state, this.width, this.height, this.host), composer2), composer, 1572864, 61);
            composer2.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
