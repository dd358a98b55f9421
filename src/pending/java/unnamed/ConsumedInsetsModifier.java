/*
 * Pads its child by the window insets this node consumes beyond those its ancestors already
 * consumed. Nodes find each other by the ConsumedInsetsProvider key that getValue returns. On
 * attach, the node visits ancestors with that key, rebuilds consumedInsets from insets and
 * parentInsets, visits descendants with the same key and asks for remeasurement.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

public class ConsumedInsetsModifier extends ModifierNode implements IntrinsicSizeMeasurePolicy, ValueHolder2 {
    public WindowInsets parentInsets;
    public WindowInsets consumedInsets;
    public WindowInsets insets;

    public ConsumedInsetsModifier(WindowInsets insets) {
        WindowInsets none = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
        this.parentInsets = none;
        this.consumedInsets = none;
        this.insets = insets;
    }

    public final void updateConsumedInsets() {
        // Descendants are visited after consumedInsets is rebuilt, so any value they take from
        // this node is the new one.
        this.consumedInsets = new Variant(this.insets, this.parentInsets, (byte) 14);
        ComposeHelpers.visitDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new FocusSyncVisitor(this, (byte) 0));
        ComposeHelpers2.invalidateMeasurements(this);
    }

    @Override
    public final void onReset() {
        this.parentInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    }

    @Override
    public void onAttach() {
        // Ancestors are visited before updateConsumedInsets, which reads parentInsets.
        ComposeHelpers.visitAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new FocusSyncVisitor(this, (byte) 1));
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        // Once detached, this node passes on only its parent's insets, and descendants are visited
        // again with that value.
        this.consumedInsets = this.parentInsets;
        ComposeHelpers.visitDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new FocusSyncVisitor(this, (byte) 0));
    }

    @Override
    public final Object getValue() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    @Override
    public final MeasureOutcome measure(LayoutScope2 scope, LayoutChild measurable, long constraints) {
        // Each side pads by consumed minus parent, so a consumed left of 24 with a parent left of
        // 8 pads 16 on the left.
        int left = this.consumedInsets.getLeft(scope, scope.getLayoutDirection()) - this.parentInsets.getLeft(scope, scope.getLayoutDirection());
        int top = this.consumedInsets.getTop(scope) - this.parentInsets.getTop(scope);
        int right = this.consumedInsets.getRight(scope, scope.getLayoutDirection()) - this.parentInsets.getRight(scope, scope.getLayoutDirection());
        int bottom = this.consumedInsets.getBottom(scope) - this.parentInsets.getBottom(scope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // The child is measured with the padding taken off the constraints and placed at left,
        // top; the reported size adds the padding back, constrained to the incoming bounds.
        LayoutBox layoutBox = measurable.measure(ConstraintFactory.offset(-horizontal, -vertical, constraints));
        return scope.layout(ConstraintFactory.constrainWidth(constraints, layoutBox.centerX + horizontal), ConstraintFactory.constrainHeight(constraints, layoutBox.centerY + vertical), EmptyAlignments.NONE, new PlacementBlock(layoutBox, left, top, (byte) 0));
    }
}
