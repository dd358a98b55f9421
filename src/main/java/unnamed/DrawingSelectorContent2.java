/*
 * Composable content for the drawing picker, with two modes fixed at construction. Any nonzero
 * mode emits a tagged full-width column: the host's drawing rows, a label when the view model's
 * state JSON reports a storage error, then a row with undo and redo items enabled by that JSON's
 * can_undo and can_redo flags. Mode 0 emits one item bound to a different history action of the
 * same view model. Each click action is remembered in the composer's slots and rebuilt only when
 * the view model instance changes.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DrawingSelectorContent2 implements BinaryFunction {
    public final byte mode;
    public final ChannelHolder viewModel;
    public final CanvasHost canvasHost;

    public DrawingSelectorContent2(ChannelHolder viewModel, CanvasHost canvasHost, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.canvasHost = canvasHost;
    }

    @Override
    public final Object apply2(Object paramObject, Object paramObject1) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        Composer composer;
        
        // The composer's empty marker: a rememberedValue equal to it means that slot has never
        // been filled.
        Object sentinel = Composer.Companion.getEmpty();

        ChannelHolder viewModel = this.viewModel;
        if(mode != 0) {
            composer = (Composer)paramObject;
            int flags = ((Integer)paramObject1).intValue();
            boolean changed;
            // Bits 0-1 of flags equal to 2 mean the caller's arguments are unchanged; the body is
            // then skipped via skipToGroupEnd unless shouldExecute still asks for it.
            if((flags & 3) != 2) {
                changed = true;
            } else {
                changed = false;
            }

            if(!composer.shouldExecute(changed, flags & 1)) {
                composer.skipToGroupEnd();
                return result;
            }

            Modifier selectorModifier = TextSizeSpan.withTag(SizeModifiers.fillWidth(Modifier.Companion, 1.0F), "drawing-selector");
            MeasurePolicy columnPolicy = ScopeFactory.create(ScopeUtils.defaultScope, JobKey.scopeKey, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap ref = composer.getCurrentCompositionLocalMap();
            Modifier modifier = DelayUtils.materialize(composer, selectorModifier);


            // Opens the column node: a new node is created on first insertion and reused on
            // recomposition. Its policy, composition locals, key hash and modifier are then
            // written in that order.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ModifierDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            StateFactory.set(JobKey.slotPolicy, composer, columnPolicy);
            StateFactory.set(JobKey.slotRef, composer, ref);
            StateFactory.set(JobKey.slotHash, composer, Integer.valueOf(hash));
            StateFactory.commit(composer);
            StateFactory.set(JobKey.slotModifier, composer, modifier);
            CanvasHost canvasHost = this.canvasHost;

            DrawingList.drawingRows(canvasHost, true, SizeModifiers.sizeBounds(SizeModifiers.fillWidth(Modifier.Companion, 1.0F), 0.0F, 420.0F, 1), 0.0F, 0.0F, composer, 432, 24);
            String errorText = viewModel.stateJson().optString("storage_error");
            // An empty string and the literal text null both count as no storage error.
            if (errorText.length() == 0 || errorText.equals("null")) {
                errorText = null;
            }

            if (errorText == null) {
                // The two branches use different group keys, so switching between showing and
                // hiding the error replaces the group instead of reusing its slots.
                composer.startReplaceGroup(-1718706578);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1718706577);

                ComposeWidgets.drawLabel(errorText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            }

            MeasurePolicy rowPolicy = DerivedValueCache.rememberCache(ScopeUtils.rowScope, JobKey.stateKey, composer, 0);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowRef = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = DelayUtils.materialize(composer, Modifier.Companion);
            // Opens the row node inside the column; the two endNode calls at the end close the row
            // first and then the column.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ModifierDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }


            StateFactory.set(JobKey.slotPolicy, composer, rowPolicy);
            StateFactory.set(JobKey.slotRef, composer, rowRef);
            NodeUpdaters.setKeyHash(rowHash, composer, JobKey.slotHash, composer);
            StateFactory.set(JobKey.slotModifier, composer, rowModifier);
            boolean undoFlag = viewModel.stateJson().optBoolean("can_undo");

            Modifier undoModifier = TextSizeSpan.withTag(Modifier.Companion, "drawing-order-undo");
            // Remembered slots are read in call order, so the undo action and then the redo action
            // each occupy their own slot; this order must stay stable.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object action = composer.rememberedValue();
            if(viewModelChanged || action == sentinel) {
                // History action mode 1 backs the undo item; mode 2 backs the redo item below.
                action = new HistoryActionLambda(viewModel, (byte)1);
                composer.updateRememberedValue(action);
            }

            // The item's content is a remembered composable lambda under a fixed key, built from
            // NativeCopyBarLambda mode 0 over the host.
            ContextUtils.showItem((Action)action, undoModifier, undoFlag, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1994309209, true, new NativeCopyBarLambda(canvasHost, (byte)0), composer, 54), composer, 805306416, 504);
            boolean redoFlag = viewModel.stateJson().optBoolean("can_redo");

            Modifier redoModifier = TextSizeSpan.withTag(Modifier.Companion, "drawing-order-redo");
            viewModelChanged = composer.changedInstance(viewModel);
            action = composer.rememberedValue();
            if(viewModelChanged || action == sentinel) {
                action = new HistoryActionLambda(viewModel, (byte)2);
                composer.updateRememberedValue(action);
            }

            ContextUtils.showItem((Action)action, redoModifier, redoFlag, null, null, null, ComposableLambdaKt.rememberComposableLambda(653829918, true, new NativeCopyBarLambda(canvasHost, (byte)5), composer, 54), composer, 805306416, 504);
            composer.endNode();
            composer.endNode();
            return result;
        } else {
            composer = (Composer)paramObject;
            int flags = ((Integer)paramObject1).intValue();
            boolean changed;
            if((flags & 3) == 2) {
                changed = false;
            } else {
                changed = true;
            }

            if(!composer.shouldExecute(changed, flags & 1)) {
                composer.skipToGroupEnd();
                return result;
            }

            // Mode 0 repeats the remember-or-rebuild step for a single item with history action
            // mode 5, no modifier and false as its flag.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object action = composer.rememberedValue();
            if(viewModelChanged || action == sentinel) {
                action = new HistoryActionLambda(viewModel, (byte)5);
                composer.updateRememberedValue(action);
            }

            ContextUtils.showItem((Action)action, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1018598392, true, new NativeCopyBarLambda(this.canvasHost, (byte)6), composer, 54), composer, 805306368, 510);
            return result;
        }

    }
}
