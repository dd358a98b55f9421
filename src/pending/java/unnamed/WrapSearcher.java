/*
 * Decides, item by item, where a wrapping flow layout must break a line and whether an overflow
 * indicator stops the layout. findBreak checks the next item's packed size against the packed
 * space left. When the item does not fit, it recurses once for the next line to find out whether
 * that line fits in the container. resolveCandidate turns a final BreakResult into the overflow
 * item to place, taken from the shared OverflowState.
 */
package unnamed;

/**
 * All fields are fixed by the constructor, so one searcher serves every query of a single measure
 * pass.
 */
public final class WrapSearcher {
    public final OverflowState overflow;
    public final long constraints;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final int maxItemsInLine;

    /**
     * The second flag of the returned BreakResult tells whether the container ends here; the first
     * tells whether a break happens before the next item.
     */
    public BreakResult findBreak(
            final boolean hasNext,
            final int indexInLine,
            final long leftOver,
            final PackedValue nextSize,
            final int lineIndex,
            final int totalCrossSize,
            final int lineCrossSize,
            final boolean wrapping,
            final boolean ellipsisWrap) {
        final int nextTotalCrossSize = totalCrossSize + lineCrossSize;
        // With no next item there is nothing to place, so the result is a break that also ends the
        // container.
        if (nextSize == null) {
            return new BreakResult(true, true);
        }
        final long packedValue = nextSize.packedValue;
        final OverflowState overflow = this.overflow;
        // Packed values hold the main axis in the high and the cross axis in the low 32 bits.
        if (lineIndex < Integer.MAX_VALUE && (int) (leftOver & 0xFFFFFFFFL) - (int) (packedValue & 0xFFFFFFFFL) >= 0) {
            final int mainAxisSpacing = this.mainAxisSpacing;
            final int crossAxisSpacing = this.crossAxisSpacing;
            final long constraints = this.constraints;
            final int maxItemsInLine = this.maxItemsInLine;
            // The first item of a line is never wrapped; a later item wraps when the line already
            // holds maxItemsInLine items or its main size exceeds the main space left.
            if (indexInLine != 0 && (indexInLine >= maxItemsInLine || (int) (leftOver >> 32) - (int) (packedValue >> 32) < 0)) {
                if (wrapping) {
                    return new BreakResult(true, true);
                }
                final long nextLeftOver = PackedValue.pack(ConstraintBounds.maxMainAxis(constraints), (int) (leftOver & 0xFFFFFFFFL) - crossAxisSpacing - lineCrossSize);
                // Spacing is taken off the item's main size because the item will be first on its
                // new line, where no spacing precedes it.
                final long itemSize = PackedValue.pack((int) (packedValue >> 32) - mainAxisSpacing, (int) (packedValue & 0xFFFFFFFFL));
                // wrapping is true in the recursive call, so if the item still does not fit there
                // the recursion ends at once instead of trying another line.
                final BreakResult result = findBreak(hasNext, 0, nextLeftOver, new PackedValue(itemSize, (byte) 3), lineIndex + 1, nextTotalCrossSize, 0, true, false);
                return new BreakResult(true, result.isLastInContainer);
            }
            final int crossSize = (int) (packedValue & 0xFFFFFFFFL);
            // The cross size of the lines so far if this item joins the current line; it is the
            // larger of the line's height and the item's, plus the earlier lines.
            final int lineTotalCrossSize = Math.max(lineCrossSize, crossSize) + totalCrossSize;
            final PackedValue ellipsisSize;
            // While placing the indicator itself, no further indicator is asked for, which stops
            // the recursion.
            if (ellipsisWrap) {
                ellipsisSize = null;
            } else {
                ellipsisSize = overflow.sizeFor(lineIndex, lineTotalCrossSize, hasNext);
            }
            if (ellipsisSize != null) {
                final long ellipsisPacked = ellipsisSize.packedValue;
                // The indicator must fit after this item with spacing, and the line must have a
                // slot left; for example main left 100, item 60, spacing 8 and indicator 40 give
                // -8, so it goes to the next line.
                if (indexInLine + 1 >= maxItemsInLine || (int) (leftOver >> 32) - (int) (packedValue >> 32) - mainAxisSpacing - (int) (ellipsisPacked >> 32) < 0) {
                    if (ellipsisWrap) {
                        return new BreakResult(true, true);
                    }
                    // The indicator is tried on the next line with hasNext false; if it fits
                    // there, the container ends after it, and both flags report that.
                    final BreakResult result = findBreak(false, 0, PackedValue.pack(ConstraintBounds.maxMainAxis(constraints), (int) (leftOver & 0xFFFFFFFFL) - crossAxisSpacing - Math.max(lineCrossSize, crossSize)), ellipsisSize, lineIndex + 1,
                            lineTotalCrossSize, 0, true, true);
                    final boolean isLast = result.isLastInContainer;
                    return new BreakResult(isLast, isLast);
                }
            }
            // The item fits and needs no break, and the container goes on.
            return new BreakResult(false, false);
        }
        // Reached when the item's cross size exceeds the cross space left or lineIndex is already
        // Integer.MAX_VALUE; both end the container.
        return new BreakResult(true, true);
    }

    public WrapSearcher(final int maxItemsInLine, final OverflowState overflow, final long constraints, final int mainAxisSpacing, final int crossAxisSpacing) {
        this.maxItemsInLine = maxItemsInLine;
        this.overflow = overflow;
        this.constraints = constraints;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    /**
     * Returns null unless the result says the container ended; otherwise it picks the overflow
     * item and sets whether it can share the last line.
     */
    public final Candidate resolveCandidate(final BreakResult result, final boolean hasNext, final int lastLineIndex, final int totalCrossSize, final int leftOverMain, final int nextIndexInLine) {
        final boolean isLast = result.isLastInContainer;
        Candidate candidate = null;
        if (isLast) {
            final OverflowState overflow = this.overflow;
            final int ordinal = ValueUtil.ordinalOf(2);
            final boolean onLastLine = true;
            Candidate found;
            // Only the two higher ordinal branches build a candidate; the two lower ones leave it
            // null, and any other value throws.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    ExceptionThrower.throwNoBranchMatched();
                    return candidate;
                }
                ItemMeasurable measurable;
                PackedValue size;
                LayoutBox box;
                // The primary measurable, size and placeable are used while items remain;
                // otherwise the secondary set is used, and its measurable only when lastLineIndex
                // is at least -1 and totalCrossSize is not negative.
                if (hasNext) {
                    measurable = (ItemMeasurable) overflow.primaryMeasurable;
                    size = (PackedValue) overflow.primarySize;
                    box = (LayoutBox) overflow.primaryPlaceable;
                } else {
                    if (lastLineIndex >= -1 && totalCrossSize >= 0) {
                        measurable = (ItemMeasurable) overflow.secondaryMeasurable;
                    } else {
                        measurable = null;
                    }
                    size = (PackedValue) overflow.secondarySize;
                    box = (LayoutBox) overflow.secondaryPlaceable;
                }
                if (measurable != null) {
                    found = new Candidate(measurable, box, size.packedValue);
                } else {
                    found = null;
                }
            } else {
                found = null;
            }
            if (found != null) {
                // The candidate joins the last line unless there is no last line, or the line
                // already has items and either lacks main space for it or is full; for example
                // leftOverMain 30 and candidate width 40 give false.
                found.onLastLine = lastLineIndex < 0 || nextIndexInLine != 0 && (leftOverMain - (int) (found.packedSize >> 32) < 0 || nextIndexInLine >= maxItemsInLine) ? false : onLastLine;
                candidate = found;
            }
        }
        return candidate;
    }
}
