/*
 * Composable content callback whose kind chooses between two delegating bindings and a
 * selection-handle overlay. Kinds 0 and 1 hand the selection controller and content lambda to
 * DrawingUriHelper.bind or MathUtils.bind with a fixed mask. The two-argument constructor fixes
 * kind 2, which falls to the default branch. That branch first emits the wrapped content, then
 * emits one handle for the selection start and one for its end. It does so only when the
 * controller is open, handles are visible and a selection exists whose ends Strings.equalOffsets
 * does not report equal.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionsPanelLambda implements BinaryFunction {
    /**
     * 0 and 1 pick the delegating branches; every other value, including the 2 set by the
     * two-argument constructor, runs the handle overlay.
     */
    public final int kind;
    public final LambdaWrapper lambdaWrapper;
    public final SelectionController selectionController;

    public OptionsPanelLambda(LambdaWrapper lambdaWrapper, SelectionController selectionController) {
        this.kind = 2;
        this.lambdaWrapper = lambdaWrapper;
        this.selectionController = selectionController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SelectionController selectionController = this.selectionController;
        LambdaWrapper lambdaWrapper = this.lambdaWrapper;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Both delegating kinds pass ResultUtils.changedMask(49) instead of the incoming
                // mask, which is unboxed and discarded.
                DrawingUriHelper.bind(selectionController, lambdaWrapper, composer, ResultUtils.changedMask(49));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MathUtils.bind(selectionController, lambdaWrapper, composer2, ResultUtils.changedMask(49));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Only bits 0 and 1 are checked here: a mask of 2 passes false, while 3 or 0 pass
                // true.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The content is emitted before any handle, so the handles are composed after
                    // it.
                    lambdaWrapper.invoke(composer3, 0);
                    // Each branch below opens and closes its own replace group with a distinct
                    // key, so the composer can tell which branch produced the slots when the
                    // condition flips between compositions; a branch that draws nothing still
                    // emits an empty group.
                    if (selectionController.isOpen() && (Boolean) selectionController.handlesVisible.getValue()) {
                        Segment segmentSelection = selectionController.selection();
                        // True when there is no selection or Strings.equalOffsets reports its
                        // start and end equal; only then is the empty group emitted and no handle
                        // drawn.
                        if (!(segmentSelection == null ? false : !Strings.equalOffsets(segmentSelection.start, segmentSelection.end))) {
                            composer3.startReplaceGroup(-1374590254);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(1202520707);
                            // The selection is fetched again and null-checked on its own; the
                            // handles take their anchors and expanded flag from this second read.
                            Segment segmentSelection2 = selectionController.selection();
                            if (segmentSelection2 == null) {
                                composer3.startReplaceGroup(-1376563746);
                                composer3.endReplaceGroup();
                            } else {
                                composer3.startReplaceGroup(-1376563745);
                                composer3.startReplaceGroup(1202522235);
                                // Fixes the iteration order: true selects the start side and comes
                                // first, false selects the end side.
                                List list = SharedUtils.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                                int size = list.size();
                                for (int i = 0; i < size; i++) {
                                    boolean zBooleanValue = (Boolean) list.get(i);
                                    boolean zChanged = composer3.changed(zBooleanValue);
                                    // Three remembered slots are read per handle in a fixed order,
                                    // and that order must stay the same across compositions
                                    // because the composer matches remembered values by position.
                                    Object objRememberedValue = composer3.rememberedValue();
                                    Object any = Composer.Companion.getEmpty();
                                    // Composer.Companion.getEmpty() marks a slot not yet written. The value is
                                    // also rebuilt when the handle flag changed.
                                    if (zChanged || objRememberedValue == any) {
                                        // SelectHandler is rebuilt only when this handle's side
                                        // flag changed or the slot was never written; otherwise
                                        // the same object is kept across recompositions.
                                        objRememberedValue = new SelectHandler(zBooleanValue, selectionController);
                                        composer3.updateRememberedValue(objRememberedValue);
                                    }
                                    FrameCallbacks frameCallbacks = (FrameCallbacks) objRememberedValue;
                                    boolean zChanged2 = composer3.changed(zBooleanValue);
                                    Object objRememberedValue2 = composer3.rememberedValue();
                                    if (zChanged2 || objRememberedValue2 == any) {
                                        // Kind 0 of ActionThunk serves the start handle and kind 1
                                        // the end handle.
                                        objRememberedValue2 = zBooleanValue ? new ActionThunk(selectionController, 0) : new ActionThunk(selectionController, 1);
                                        composer3.updateRememberedValue(objRememberedValue2);
                                    }
                                    Invocable0 invocable0 = (Invocable0) objRememberedValue2;
                                    Anchor anchor = zBooleanValue ? segmentSelection2.start.anchor : segmentSelection2.end.anchor;
                                    // Stays 0.0f when there is no selection, no span for the
                                    // position, or layoutRef yields no layout state; otherwise it
                                    // is ComposeUtils.measureAt for the position's offset.
                                    float fMeasureAt = 0.0f;
                                    if (zBooleanValue) {
                                        Segment segmentSelection3 = selectionController.selection();
                                        if (segmentSelection3 == null) {
                                            fMeasureAt = 0.0f;
                                        } else {
                                            TextPosition textPosition = segmentSelection3.start;
                                            SpanInfo spanInfoSpanAt = selectionController.spanAt(textPosition);
                                            if (spanInfoSpanAt == null) {
                                                fMeasureAt = 0.0f;
                                            } else {
                                                int i2 = textPosition.offset;
                                                LayoutState layoutState = (LayoutState) spanInfoSpanAt.layoutRef.get();
                                                if (layoutState != null) {
                                                    fMeasureAt = ComposeUtils.measureAt(layoutState, i2);
                                                }
                                            }
                                        }
                                    } else {
                                        // Same lookup as the start branch, applied to the
                                        // selection's end position.
                                        Segment segmentSelection4 = selectionController.selection();
                                        if (segmentSelection4 == null) {
                                            fMeasureAt = 0.0f;
                                        } else {
                                            TextPosition textPosition2 = segmentSelection4.end;
                                            SpanInfo spanInfoSpanAt2 = selectionController.spanAt(textPosition2);
                                            if (spanInfoSpanAt2 == null) {
                                                fMeasureAt = 0.0f;
                                            } else {
                                                int i3 = textPosition2.offset;
                                                LayoutState layoutState2 = (LayoutState) spanInfoSpanAt2.layoutRef.get();
                                                if (layoutState2 != null) {
                                                    fMeasureAt = ComposeUtils.measureAt(layoutState2, i3);
                                                }
                                            }
                                        }
                                    }
                                    // A new ActionWrapper is created on every composition around
                                    // the remembered thunk, unlike the remembered objects above.
                                    ActionWrapper actionWrapper = new ActionWrapper(invocable0);
                                    boolean z = segmentSelection2.expanded;
                                    // HandlePointerInput is rebuilt when the remembered
                                    // SelectHandler is a different instance, so the pointer
                                    // handler always belongs to the current callbacks object.
                                    boolean zChanged3 = composer3.changedInstance(frameCallbacks);
                                    Object objRememberedValue3 = composer3.rememberedValue();
                                    if (zChanged3 || objRememberedValue3 == any) {
                                        objRememberedValue3 = new HandlePointerInput(frameCallbacks, 0);
                                        composer3.updateRememberedValue(objRememberedValue3);
                                    }
                                    PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue3;
                                    DropdownComposables.showItem(actionWrapper, zBooleanValue, anchor, z, 0L, fMeasureAt, PointerInput.pointerInput(Spacing.INSTANCE, frameCallbacks, handler), composer3, 0);
                                }
                                // Closes the inner two groups opened above, innermost first; the
                                // call after the if closes the group opened before the selection
                                // was fetched again.
                                composer3.endReplaceGroup();
                                composer3.endReplaceGroup();
                            }
                            composer3.endReplaceGroup();
                        }
                    } else {
                        composer3.startReplaceGroup(-1374590254);
                        composer3.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the content and handles as they were last composed.
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Kind comes from the last parameter; this constructor takes the controller before the lambda,
     * the reverse of the two-argument one.
     */
    public OptionsPanelLambda(SelectionController selectionController, LambdaWrapper lambdaWrapper, int i, int i1) {
        this.kind = i1;
        this.selectionController = selectionController;
        this.lambdaWrapper = lambdaWrapper;
    }
}
