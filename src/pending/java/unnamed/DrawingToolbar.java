/*
 * Two composable lambdas share this class, and the constructor that ran decides which one it is.
 * Kind 0 draws a single icon button whose click action is a HistoryActionLambda built with code 5.
 * Kind 1 lays out the drawing panel: an outer node using a column measure policy holds the drawing
 * rows, an optional storage error text, and a nested row with undo and redo buttons. The enabled
 * state of those two buttons comes from the client's state JSON. Click actions are kept in the
 * composer's remembered slots and rebuilt only when the client object changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class DrawingToolbar implements Function2
{
    /**
     * 0 means the single button and 1 means the full panel. It is fixed by whichever constructor
     * overload is called.
     */
    public final int kind;
    public final ApiClient client;
    public final CanvasHost host;

    /**
     * Parameter order selects the kind: client first gives kind 0, host first gives kind 1.
     */
    public DrawingToolbar(final ApiClient client, final CanvasHost host) {
        this.kind = 0;
        this.client = client;
        this.host = host;
    }

    public DrawingToolbar(final CanvasHost host, final ApiClient client) {
        this.kind = 1;
        this.host = host;
        this.client = client;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = (Integer)o2;
                if (!composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // The action is rebuilt when the client changed or when the slot still holds the
                // EMPTY marker. Otherwise the stored instance is reused, so the button does not
                // receive a new action object on each recomposition.
                final boolean changed = composer.changed(this.client);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == RememberSlots.EMPTY) {
                    rememberedValue = new HistoryActionLambda(this.client, (byte) 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                MathUtils.iconButton((Action) rememberedValue, null, false, null, null, null, ComposableLambdas.composable(-1018598392, new HostIconContent(this.host, 7), composer), composer, 805306368, 510);
                return UnitValue.INSTANCE;
            }

            default: {
                final Composer composer = (Composer)o;
                final int intValue2 = (Integer)o2;
                if (!composer.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                final Modifier instance = Spacing.INSTANCE;
                // Full width (fraction 1.0) and tagged with the name "drawing-selector".
                final Modifier selectorModifier = CoroutineScopeFactory.named(Sizes.fraction(instance, 1.0f), "drawing-selector");
                final ColumnMeasure rememberSpec = SpecHolder.rememberSpec(CoroutineScopeFactory.defaultScope, JobKey.spec, composer, 0);
                final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
                final Modifier layoutModifier = ModifierLayout.layoutModifier(composer, selectorModifier);
                ComposerTag.marker.getClass();
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused, and the properties below are applied to whichever node
                // is current.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeFactory.CONSTRUCTOR);
                }
                else {
                    composer.useNode();
                }
                // Measure policy, composition locals and the composite key hash are applied before
                // the layout modifier, with registerEffect called between the key and the
                // modifier.
                ComposeHelpers.applyProperty(JobKey.measurePolicyKey, composer, rememberSpec);
                ComposeHelpers.applyProperty(JobKey.densityKey, composer, currentLocalMap);
                final Integer integer = keyHash;
                ComposeHelpers.applyProperty(JobKey.idKey, composer, integer);
                ComposeHelpers.registerEffect(composer);
                ComposeHelpers.applyProperty(JobKey.layoutModifierKey, composer, layoutModifier);
                final Modifier sized = Sizes.sized(Sizes.fraction(instance, 1.0f), 0.0f, 420.0f, 1);
                final CanvasHost host = this.host;
                DrawingList.drawingRows(host, true, sized, 0.0f, 0.0f, composer, 432, 24);
                // optString gives "" for a missing key, so the value is never null here and the
                // null check below only fires after the empty or "null" mapping.
                String error = this.client.state().optString("storage_error");
                error.getClass();
                // An empty value or the literal "null" means there is no error to show
                if (error.length() == 0 || error.equals("null")) {
                    error = null;
                }
                if (error == null) {
                    // The two branches open replace groups with different keys. This lets the
                    // composer tell the no-error variant from the text variant when the error
                    // appears or disappears.
                    composer.startReplaceGroup(-1718706578);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(-1718706577);
                    BasicText.text(error, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endReplaceGroup();
                }
                // The nested node is a row holding the undo and redo buttons, built with the same
                // create-or-reuse sequence as the outer node.
                final RowMeasure rowMeasure = LayoutFactory.measurePolicy(CoroutineScopeFactory.rootScope, JobKey.stateKey, composer, 0);
                final int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                final Modifier rowModifier = ModifierLayout.layoutModifier(composer, instance);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeFactory.CONSTRUCTOR);
                }
                else {
                    composer.useNode();
                }
                ComposeHelpers.applyProperty(JobKey.measurePolicyKey, composer, rowMeasure);
                ComposeHelpers.applyProperty(JobKey.densityKey, composer, rowLocalMap);
                ComposerHelper.applyKeyHash(rowKeyHash, composer, JobKey.idKey, composer);
                ComposeHelpers.applyProperty(JobKey.layoutModifierKey, composer, rowModifier);
                // optBoolean returns false when "can_undo" is absent, so the undo button stays
                // disabled until the state reports it can undo.
                final boolean optBoolean = this.client.state().optBoolean("can_undo");
                final Modifier named = CoroutineScopeFactory.named(instance, "drawing-order-undo");
                final boolean changed2 = composer.changed(this.client);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == RememberSlots.EMPTY) {
                    // Each button has its own remembered slot (code 1 here, code 2 for redo).
                    // Remembered values are read in call order, so the undo and redo blocks must
                    // keep their order.
                    rememberedValue2 = new HistoryActionLambda(this.client, (byte) 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                MathUtils.iconButton((Action) rememberedValue2, named, optBoolean, null, null, null, ComposableLambdas.composable(-1994309209, new HostIconContent(host, 1), composer), composer, 805306416, 504);
                final boolean optBoolean2 = this.client.state().optBoolean("can_redo");
                final Modifier named2 = CoroutineScopeFactory.named(instance, "drawing-order-redo");
                final boolean changed3 = composer.changed(this.client);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == RememberSlots.EMPTY) {
                    rememberedValue3 = new HistoryActionLambda(this.client, (byte) 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                MathUtils.iconButton((Action) rememberedValue3, named2, optBoolean2, null, null, null, ComposableLambdas.composable(653829918, new HostIconContent(host, 6), composer), composer, 805306416, 504);
                // The first endNode closes the row and the second closes the outer column. They
                // must stay paired with the two startNode calls above.
                composer.endNode();
                composer.endNode();
                return UnitValue.INSTANCE;
            }
        }
    }
}
