/*
 * Measures a text field's content for scrolling along one axis and returns a layout whose
 * placement task gets the clipped size. The vertical case measures the child, then reports at most
 * the incoming max height. The horizontal case first compares measurable.U at the max height with
 * the max width and lifts the width limit when the content would not fit. equals compares
 * scrollerPosition by reference and the other fields by value or equality.
 */
package unnamed;

/**
 * Scroll layout modifier of a text field: kind 0 scrolls horizontally, any other kind vertically.
 */
public final class VerticalScrollModifier implements Evaluable {
    /**
     * 0 selects the horizontal layout and label; any other value the vertical one.
     */
    public final byte vertical;
    public final int cursorOffset;
    public final DividerState scrollerPosition;
    public final Action textLayoutResultProvider;
    public final Variant transformedText;

    public VerticalScrollModifier(int i, DividerState state, Action provider, Variant variant, byte by) {
        this.vertical = by;
        this.cursorOffset = i;
        this.scrollerPosition = state;
        this.textLayoutResultProvider = provider;
        this.transformedText = variant;
    }

    public ny0 measureScroll(LayoutScope2 measure, iy0 measurable, long j) {
        EmptyAlignments emptyAlignments = EmptyAlignments.INSTANCE;
        if (this.vertical != 0) {
            LayoutBox placeable = measurable.e(ConstraintValues.copy(j, 0, 0, 0,
                    Integer.MAX_VALUE, 7));
            // The reported height never exceeds the incoming max height: a child with centerY 900
            // under a max height of 400 reports 400, and the placement task receives that clipped
            // height.
            int height = Math.min(placeable.centerY, ConstraintValues.maxHeight(j));
            return measure.layout(placeable.centerX, height, emptyAlignments,
                    new TaskDispatcher((byte) 12, height, this, placeable));
        } else {
            long constraints = j;
            // When measurable.U at the max height is at least the max width, the width limit is
            // lifted; for example, U of 350 with a max width of 200 measures the child without a
            // width cap.
            if (measurable.U(ConstraintValues.maxHeight(j)) >= ConstraintValues.maxWidth(j)) {
                // Lift the width limit so the text can be measured at full width
                constraints = ConstraintValues.copy(j, 0, Integer.MAX_VALUE, 0, 0, 13);
            }
            LayoutBox placeable = measurable.e(constraints);
            // Then width is min(placeable.centerX, 200), so the layout reports 200 while the wider
            // placeable goes to the placement task.
            int width = Math.min(placeable.centerX, ConstraintValues.maxWidth(j));
            return measure.layout(width, placeable.centerY, emptyAlignments,
                    new MultiActionTask((byte) 4,
                            width, this, measure, placeable));
        }
    }

    @Override
    public boolean equals(Object other) {
        byte w2 = this.vertical;
        Action n1 = this.textLayoutResultProvider;
        Variant variant = this.transformedText;
        int a2 = this.cursorOffset;
        DividerState state = this.scrollerPosition;
        switch (w2) {
            case 0 -> //horizontal scrollModifier
            {
                // Identity short-circuits; otherwise other must be a VerticalScrollModifier whose
                // vertical is 0.
                if (this == other) {
                    return true;
                }
                if (other instanceof VerticalScrollModifier modifier) {
                    if (!IntEquality.equalsInt(modifier.vertical, 0)) {
                        return false;
                    }
                } else {
                    return false;
                }
                // scrollerPosition is compared by reference, cursorOffset by value,
                // transformedText by equals and the provider through StringUtils.areEqual.
                return state == modifier.scrollerPosition &&
                        a2 == modifier.cursorOffset
                        && variant.equals(modifier.transformedText)
                        && StringUtils.areEqual(n1, modifier.textLayoutResultProvider);
            }
            default -> //vertical scrollModifier
            {
                if (this == other) {
                    return true;
                }
                if (other instanceof VerticalScrollModifier modifier) {
                    // This branch accepts only instances whose vertical is exactly 1.
                    if (!IntEquality.equalsInt(modifier.vertical, 1)) {
                        return false;
                    }
                } else {
                    return false;
                }
                return state == modifier.scrollerPosition &&
                        a2 == modifier.cursorOffset
                        && variant.equals(modifier.transformedText)
                        && StringUtils.areEqual(n1, modifier.textLayoutResultProvider);
            }
        }
    }

    @Override
    public int hashCode() {
        int i2;
        Action a2 = this.textLayoutResultProvider;
        Variant h = this.transformedText;
        int p = this.cursorOffset;
        byte b = this.vertical;
        // Both branches compute the same value from scrollerPosition, cursorOffset,
        // transformedText and the provider; the kind is not mixed in.
        int result = this.scrollerPosition.hashCode() * 31;
        switch (b) {
            case 0 -> {
                i2 = Helpers.combine(p, result, 31);
                int result1 = (h.hashCode() + i2) * 31;
                return a2.hashCode() + result1;
            }
            default -> {
                i2 = Helpers.combine(p, result, 31);
                int result1 = (h.hashCode() + i2) * 31;
                return a2.hashCode() + result1;
            }
        }
    }

    @Override
    public String toString() {
        Action n12 = this.textLayoutResultProvider;
        Variant h2 = this.transformedText;
        int p2 = this.cursorOffset;
        byte b2 = this.vertical;
        DividerState s2 = this.scrollerPosition;
        // The kind only changes the class name in the text; the four fields print the same way.
        return switch (b2) {
            case 0 ->
                    "HorizontalScrollLayoutModifier(scrollerPosition=" + s2  + ", cursorOffset=" + p2 + ", " +
                            "transformedText=" + h2 + ", textLayoutResultProvider=" + n12 + ")";
            default ->
                    "VerticalScrollLayoutModifier(scrollerPosition=" + s2 + ", cursorOffset=" + p2 + ", " +
                            "transformedText=" + h2 + ", textLayoutResultProvider=" + n12 + ")";
        };
    }
}
