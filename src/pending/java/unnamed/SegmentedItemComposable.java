/*
 * A composable body for one item of a TransitionNode. It derives a remembered LayoutContext and
 * ModifierKey from how the item relates to the target value and to the segment's start and end. It
 * keeps a SelectionStateHolder's current and incoming flags up to date. It then passes all of
 * these, with remembered dispatch and exit callbacks, to AppDispatchers.render along with keyed
 * content built from the item, colours, actions and content lambda.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SegmentedItemComposable extends ByteValueBase implements BinaryFunction<Object, Object, Object> {
    public final Object item;
    public final TransitionNode state;
    public final SelectionSpec selection;
    public final Transformer onAction;
    public final ActionSet actions;
    public final gz1 colors;
    public final ComposableLambda content;

    public SegmentedItemComposable(Object item, TransitionNode state, SelectionSpec selection, Transformer onAction, ActionSet actions, gz1 colors, ComposableLambda content) {
        super(2);
        this.item = item;
        this.state = state;
        this.selection = selection;
        this.onAction = onAction;
        this.actions = actions;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean incoming = true;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TransitionNode state = this.state;
            MutableState targetState = state.targetState;
            MutableState currentState = state.currentState;
            Object value = targetState.getValue();
            Object item = this.item;
            // The key is whether the item equals the target value, not the item itself, so the
            // LayoutContext is recomputed only when that comparison flips.
            boolean zChanged = composer.changed(in0.v(item, value));
            Object objRememberedValue = composer.rememberedValue();
            Transformer onAction = this.onAction;
            SelectionSpec selection = this.selection;
            Object emptyMarker = Composer.Companion.getEmpty();
            ActionSet actions = this.actions;
            if (zChanged || objRememberedValue == emptyMarker) {
                // There are three cases. The target item, when a selection exists, uses that
                // selection. An item that is neither the segment start nor its end gets a new
                // SelectionSpec from the start to the item. The start or end item uses the plain
                // actions.
                objRememberedValue = in0.v(item, targetState.getValue()) && selection != null ? (LayoutContext) onAction.transform(selection)
                        : !in0.v(item, state.getSegment().getStart()) && !in0.v(item, state.getSegment().getEnd()) ? (LayoutContext) onAction.transform(new SelectionSpec(actions, state.getSegment().getStart(), item))
                        : (LayoutContext) onAction.transform(actions);
                composer.updateRememberedValue(objRememberedValue);
            }
            LayoutContext layoutContext = (LayoutContext) objRememberedValue;
            boolean isEnd = in0.v(state.getSegment().getEnd(), item);
            boolean isTarget = in0.v(item, targetState.getValue());
            // Using | rather than || makes both changed calls run and keep their slots.
            boolean zChanged2 = composer.changed(isEnd) | composer.changed(isTarget);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == emptyMarker) {
                // The key is NONE when the item is the segment end, or when it is the target while
                // a selection exists. An interior item takes the stateHolder of a SelectionSpec
                // running from the item to the start, the reverse of the layout case. The start
                // item takes the plain actions' stateHolder.
                objRememberedValue2 = !in0.v(state.getSegment().getEnd(), item) && (!in0.v(item, targetState.getValue()) || selection == null)
                        ? !in0.v(item, state.getSegment().getStart()) && !in0.v(item, state.getSegment().getEnd()) ? ((LayoutContext) onAction.transform(new SelectionSpec(actions, item, state.getSegment().getStart()))).stateHolder
                        : ((LayoutContext) onAction.transform(actions)).stateHolder : ModifierKey.NONE;
                composer.updateRememberedValue(objRememberedValue2);
            }
            ModifierKey modifierKey = (ModifierKey) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker) {
                // Created once with the item's initial current flag; both flags are rewritten on
                // every composition below.
                objRememberedValue3 = new SelectionStateHolder(in0.v(item, currentState.getValue()));
                composer.updateRememberedValue(objRememberedValue3);
            }
            SelectionStateHolder selectionStateHolder = (SelectionStateHolder) objRememberedValue3;
            m90 interactionSource = layoutContext.interactionSource;
            Modifier modifierPair = new ModifierPair(layoutContext.density.resolve(), item);
            boolean isCurrent = in0.v(item, currentState.getValue());
            selectionStateHolder.isCurrent.setValue(isCurrent);
            // Incoming is true only for the target item when it is neither the current value nor
            // the settled value. With current A, target B and settled A, B is incoming and A is
            // not.
            boolean isIncoming = !in0.v(item, targetState.getValue()) || in0.v(item, currentState.getValue()) || in0.v(item, state.getSettledValue()) ? false : incoming;
            selectionStateHolder.isIncoming.setValue(isIncoming);
            Modifier then = modifierPair.then(selectionStateHolder);
            boolean zChanged3 = composer.changedInstance(item);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue4 == emptyMarker) {
                // Rebuilt only when a different item instance arrives.
                objRememberedValue4 = new DispatchLambda(item, (byte) 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Transformer transformer = (Transformer) objRememberedValue4;
            boolean zChanged4 = composer.changed(modifierKey);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue5 == emptyMarker) {
                // Rebuilt whenever the ModifierKey changes.
                objRememberedValue5 = new PostExitGuard(modifierKey);
                composer.updateRememberedValue(objRememberedValue5);
            }
            AppDispatchers.render(state, transformer, then, interactionSource, modifierKey, (BinaryFunction) objRememberedValue5, CanvasHelpers.rememberKeyedContent(1831990167, new StateBlock(item, this.colors, actions, this.content), composer), composer, 100663296);
        } else {
            composer.skipToGroupEnd();
        }
        return rb2.a;
    }
}
