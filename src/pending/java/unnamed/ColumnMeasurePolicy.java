/*
 * Measures and places children in a vertical column, where height is the main axis and width the
 * cross axis. Intrinsic height sums the fixed children and scales the weighted ones so that each
 * gets its intrinsic size from its share. Intrinsic width first gives fixed children their height
 * within the bound, then splits the leftover height among weighted children by weight and takes
 * the widest answer. measure hands the real work to ListMeasurePolicy, passing this policy as the
 * first argument.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements LayoutMeasurePolicy, LinearMeasurePolicy {
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Weighted children need enough height that each gets its own intrinsic height from its share,
     * so the largest height-per-weight is multiplied by the total weight. Example: spacing 8, a
     * fixed child of 40 and weighted children (weight 1, height 30) and (weight 2, height 100):
     * max(30, 50) is 50, 50 times 3 is 150, plus 40 plus 2 gaps of 8 gives 206.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnData(child));
            int childSize = child.maxIntrinsicHeight(width);
            // Zero weight means fixed; negative weights fall into neither branch and add nothing.
            if (weight == 0.0F) {
                fixedSize += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    /**
     * Example: height 300, spacing 10, three children. Used space starts at 20; a fixed child of
     * intrinsic height 100 gets min(100, 280), so used space becomes 120. Weights 1 and 2 split
     * the remaining 180 into a unit of 60, so those children are asked for their width at heights
     * 60 and 120.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Spacing is capped at the available height before any child is counted.
        int usedSpace = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int fixedIndex = 0; fixedIndex < size; fixedIndex++) {
            MeasurableChild child = (MeasurableChild) list.get(fixedIndex);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnData(child));
            if (weight == 0.0F) {
                // Integer.MAX_VALUE marks an unbounded height and is kept as-is so the subtraction
                // cannot turn it into a finite bound.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                int childMainSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSpace += childMainSize;
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(childMainSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Leftover space is clamped at zero before dividing, so fixed children that fill the
            // height leave weighted ones a unit of 0.
            weightUnitSpace = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
        }
        int weightedSize = list.size();
        for (; index < weightedSize; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnData(child));
            if (weight > 0.0F) {
                // An unbounded unit stays unbounded instead of being multiplied by the weight,
                // which could overflow.
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    /**
     * Same computation as maxIntrinsicHeight, but using each child's minimum intrinsic height.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnData(child));
            int childSize = child.minIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSize += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List list, long constraints) {
        // Constraint values are passed with the main axis first (height, then width), and spacing
        // is converted to pixels once here; the array holds one slot per child.
        return ListMeasurePolicy.measure(this, ConstraintValues.minHeight(constraints), ConstraintValues.minWidth(constraints), ConstraintValues.maxHeight(constraints), ConstraintValues.maxWidth(constraints), scope.roundToPx(this.verticalArrangement.getSpacing()), scope, list, new Item[list.size()], 0, list.size(), null, 0);
    }

    /**
     * Mirrors minIntrinsicWidth but asks children for their maximum intrinsic width; fixed
     * children are still given their maximum intrinsic height.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        int spacing = scope.roundToPx(this.verticalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int usedSpace = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int fixedIndex = 0; fixedIndex < size; fixedIndex++) {
            MeasurableChild child = (MeasurableChild) list.get(fixedIndex);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnData(child));
            if (weight == 0.0F) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                int childMainSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSpace += childMainSize;
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(childMainSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
        }
        int weightedSize = list.size();
        for (; index < weightedSize; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            float weight = LayoutWeights.weightOf(LayoutWeights.rowColumnData(child));
            if (weight > 0.0F) {
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final void placeChildren(int totalSize, int[] sizes, int[] outPositions, LayoutScope scope) {
        // Main-axis positions come from the vertical arrangement, which fills outPositions from
        // the given sizes and total size.
        this.verticalArrangement.arrange(scope, totalSize, sizes, outPositions);
    }

    @Override
    public final long packConstraints(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritized) {
        // Both branches pass the same arguments; only the factory differs for the prioritized
        // case.
        if (isPrioritized) {
            return JsonUtils.createConstraints(0, mainAxisMax, mainAxisMin, crossAxisMin);
        }
        return ConstraintsFactory.create(0, mainAxisMax, mainAxisMin, crossAxisMin);
    }

    @Override
    public final int getMainAxisSize(Item item) {
        // In a column the main axis is height and the cross axis is width.
        return item.height;
    }

    @Override
    public final int getCrossAxisSize(Item item) {
        return item.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isPolicy = obj instanceof ColumnMeasurePolicy;
        if (!isPolicy) {
            return false;
        }
        ColumnMeasurePolicy other = (ColumnMeasurePolicy) obj;
        // Equal policies need an equal arrangement and an equal alignment; hashCode mixes the
        // arrangement hash with the alignment's bias.
        if (!this.verticalArrangement.equals(other.verticalArrangement)) {
            return false;
        }
        if (!this.horizontalAlignment.equals(other.horizontalAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.verticalArrangement.hashCode() * 31;
        return Float.hashCode(this.horizontalAlignment.bias) + hashCode;
    }

    @Override
    public final LayoutResult placeChildrenInLayout(Item[] items, LayoutScope scope, int[] positions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] beforeCrossAxisAlignmentLine, int currentLine, int startIndex, int endIndex) {
        PlaceChildrenBlock placement = new PlaceChildrenBlock(items, this, crossAxisLayoutSize, scope, positions);
        // Width comes from the cross-axis size and height from the main-axis size because the
        // column's main axis is vertical; the layout reports no alignment lines.
        return scope.layout(crossAxisLayoutSize, mainAxisLayoutSize, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
