/*
 * Runs one step of a node's layout pass, chosen by kind, against the MeasurePassState it holds.
 * Kind 0 measures the outer coordinator with the stored constraints. Kind 1 places the children
 * and updates their placement records. Any other kind places the node itself. Kind 1 depends on
 * its order of steps: child state is reset, placeChildren runs, and only then are place orders
 * compared to find children that moved or were dropped.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutPassLambda implements Action {
    /**
     * Selects the step. Every value other than 0 and 1 falls to the placement branch.
     */
    public final int kind;
    public final MeasurePassState node;

    public LayoutPassLambda(MeasurePassState state, int i) {
        this.kind = i;
        this.node = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MeasurePassState pass = this.node;
        switch (i) {
            case 0:
                {
                    // Measures with the constraints saved on the pass, so they must be set before
                    // this runs.
                    pass.layoutState.outerCoordinator().measure(pass.measureConstraints);
                    return unit;
                }
            case 1:
                {
                    LayoutState layoutState = pass.layoutState;
                    // Restarts the child place-order counter for this pass.
                    layoutState.childPlaceOrder = 0;
                    ComposeNode composeNode = layoutState.node;
                    MutableNodeVector children = composeNode.childrenVector();
                    Object[] items = children.items;
                    int count = children.size;
                    // Before placing, each child's previous order is saved and its current order
                    // is set to Integer.MAX_VALUE. A child placed during placeChildren gets a real
                    // order, and one that is skipped keeps MAX_VALUE. Usage InLayoutBlock is also
                    // reset to NotUsed.
                    for (int index = 0; index < count; index++) {
                        MeasurePassState childPass = ((ComposeNode) items[index]).layoutState.measurePass;
                        childPass.previousPlaceOrder = childPass.placeOrder;
                        childPass.placeOrder = Integer.MAX_VALUE;
                        childPass.placedByParent = false;
                        if (childPass.usage == UsageKind.InLayoutBlock) {
                            childPass.usage = UsageKind.NotUsed;
                        }
                    }
                    MutableNodeVector children2 = composeNode.childrenVector();
                    Object[] items2 = children2.items;
                    int count2 = children2.size;
                    // Clears alignment-line usage so this pass can record it afresh.
                    for (int index = 0; index < count2; index++) {
                        ((ComposeNode) items2[index]).layoutState.measurePass.alignmentLines.usedDuringLayout = false;
                    }
                    // When this node places for alignment, the flag is passed down to each child
                    // only while placeChildren runs, and it is cleared right after.
                    if (pass.innerCoordinator().placingForAlignment) {
                        VectorList list = (VectorList) composeNode.childList();
                        int listSize = ((MutableNodeVector) list.vector).size;
                        for (int index = 0; index < listSize; index++) {
                            ((ComposeNode) list.get(index)).nodeChain.innerCoordinator.placingForAlignment = true;
                        }
                    }
                    pass.innerCoordinator().measureResult().placeChildren();
                    if (pass.innerCoordinator().placingForAlignment) {
                        VectorList list2 = (VectorList) composeNode.childList();
                        int listSize2 = ((MutableNodeVector) list2.vector).size;
                        for (int index = 0; index < listSize2; index++) {
                            ((ComposeNode) list2.get(index)).nodeChain.innerCoordinator.placingForAlignment = false;
                        }
                    }
                    MutableNodeVector children3 = composeNode.childrenVector();
                    Object[] items3 = children3.items;
                    int count3 = children3.size;
                    // Example: a child placed at order 2 last time but skipped this time now
                    // reports MAX_VALUE, which differs from 2. So z-sort and layer are invalidated
                    // and the child's subtree is marked not placed, along with its lookahead pass
                    // when lookahead applies. A child that is still placed but at a new order only
                    // causes the invalidation.
                    for (int index = 0; index < count3; index++) {
                        ComposeNode child = (ComposeNode) items3[index];
                        LayoutState childState = child.layoutState;
                        if (childState.measurePass.previousPlaceOrder != child.placeOrder()) {
                            composeNode.invalidateZSort();
                            composeNode.invalidateLayer();
                            if (child.placeOrder() == Integer.MAX_VALUE) {
                                if (childState.lookaheadActive || DrawingUtils.hasLookaheadRoot(child)) {
                                    LookaheadPass lookaheadPass = childState.lookaheadPass;
                                    // getClass throws NullPointerException if the lookahead pass
                                    // is null, before markNotPlaced is reached.
                                    lookaheadPass.getClass();
                                    lookaheadPass.markNotPlaced(false);
                                }
                                childState.measurePass.markSubtreeNotPlaced();
                            }
                        }
                    }
                    MutableNodeVector children4 = composeNode.childrenVector();
                    Object[] items4 = children4.items;
                    int count4 = children4.size;
                    // Saves the current alignment usage as the previous usage, for comparison on
                    // the next pass.
                    for (int index = 0; index < count4; index++) {
                        AlignmentLineState lines = ((ComposeNode) items4[index]).layoutState.measurePass.alignmentLines;
                        lines.previouslyUsedDuringLayout = lines.usedDuringLayout;
                    }
                    return unit;
                }
            default:
                {
                    LayoutState layoutState = pass.layoutState;
                    // The placement scope comes from the wrapping coordinator when there is one,
                    // and from the node's owner otherwise.
                    CoordinatorWrapper wrapper = layoutState.outerCoordinator().wrappedBy;
                    PlacementScope scope;
                    if (wrapper != null) {
                        scope = wrapper.placementScope;
                    } else {
                        scope = ((KeyEventHandler2) OwnerLookup.requireOwner(layoutState.node)).getPlacementScope();
                    }
                    Function function1 = pass.layerBlock;
                    long j = pass.position;
                    float f = pass.zIndex;
                    // Both branches place the outer coordinator at the stored position offset by
                    // its realOffset, using the stored zIndex. They differ only in whether a layer
                    // block is passed.
                    if (function1 == null) {
                        Item coordinator = layoutState.outerCoordinator();
                        scope.applyLayer(coordinator);
                        coordinator.placeAt(DensityValue.offsetBy(j, coordinator.realOffset), f, null);
                    } else {
                        Item coordinator = layoutState.outerCoordinator();
                        scope.applyLayer(coordinator);
                        coordinator.placeAt(DensityValue.offsetBy(j, coordinator.realOffset), f, function1);
                    }
                    return unit;
                }
        }
    }
}
