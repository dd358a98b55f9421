package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.ui.layout.MeasureResult;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.runtime.Composer;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.unit.LayoutDirection;
import unnamed.unit.Constraints;
import kotlin.collections.EmptyList;
/**
 * The lazy-list measuring body of LazyListMeasureLambda (its tag 20), moved here unchanged (in its
 * first-commit text): no file builds a LazyListMeasureLambda with tag 20, and the body needs Compose
 * lazy-layout internals the app does not carry. It stays out of the build; LazyListMeasureLambda throws for tag 20. The other tags
 * here are built by no file either (17 only by DefaultLayoutModifier, which no file names) and
 * stand here unchanged as well; and 13 (a styled icon box, built only by ControlPanelContent's variant 0,
 * which no file builds and which stands in ControlPanelContentUncalled), and 19 (a lazy item's content by key, built only by
 * SharedState.getComposableLambda, now in SharedStateUncalled).
 */
final class LazyListMeasureLambdaUncalled {
    public final byte tag;
    public final Object receiver;
    public final Object capture;

    LazyListMeasureLambdaUncalled(Object receiver, Object capture, byte tag) {
        this.tag = tag;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * Measures a vertical lazy list. It resolves the first visible item, measures items until the
     * viewport and padding are filled, adds pinned and beyond-bounds items, positions everything
     * and stores the result in the list state.
     */
    private final Object measureLazyList(Object scopeObj, Object constraintsObj) {
        LazyListState state = (LazyListState) receiver;
        LazyListMeasureParams params = (LazyListMeasureParams) capture;
        SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) scopeObj;
        androidx.compose.ui.unit.Constraints constraintsHolder = (androidx.compose.ui.unit.Constraints) constraintsObj;
        ItemMeasureScope itemScope = new ItemMeasureScope(state, measureScope);
        long constraints = constraintsHolder.value;
        VerticalArrangement verticalArrangement = (VerticalArrangement) params.verticalArrangement;
        ContentPadding paddings = (ContentPadding) params.contentPadding;
        androidx.compose.foundation.lazy.LazyListState stateHolder = (androidx.compose.foundation.lazy.LazyListState) params.state;
        stateHolder.measurementScopeInvalidator.getValue();
        boolean hasLookaheadOccurred;
        // A lookahead counts as having happened if the state records one or if this pass is itself
        // a lookahead.
        if (!stateHolder.hasLookaheadOccurred && !measureScope.isLookingAhead()) {
            hasLookaheadOccurred = false;
        } else {
            hasLookaheadOccurred = true;
        }
        Orientation orientation = Orientation.Vertical;
        SharedUtils.checkScrollableConstraints(constraints, orientation);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Start and end paddings swap in right-to-left layouts, so start is always the leading
        // edge.
        int startPadding = a30.roundToPx(measureScope, layoutDirection == ltr ? paddings.start : paddings.end);
        int endPadding = a30.roundToPx(measureScope, measureScope.getLayoutDirection() == ltr ? paddings.end : paddings.start);
        int beforeContentPadding = measureScope.roundToPx(paddings.top);
        int totalVerticalPadding = measureScope.roundToPx(paddings.bottom) + beforeContentPadding;
        int totalHorizontalPadding = endPadding + startPadding;
        // Equals the rounded bottom padding.
        int afterContentPadding = totalVerticalPadding - beforeContentPadding;
        // Shrinks the incoming constraints by the paddings so items are measured in the content
        // area.
        long contentConstraints = ConstraintFactory.offset(-totalHorizontalPadding, -totalVerticalPadding, constraints);
        LazyListItemProvider itemProvider = (LazyListItemProvider) ((ItemProviderSource) params.itemProviderSource).get();
        LazyItemScopeImpl itemScopeImpl = itemProvider.getItemScope();
        int maxWidth = Constraints.maxWidth(contentConstraints);
        int maxHeight = Constraints.maxHeight(contentConstraints);
        // Publishes the content size to the item scope before any item is measured, so items sized
        // to the maximum read current values.
        itemScopeImpl.maxWidthState.setIntValue(maxWidth);
        itemScopeImpl.maxHeightState.setIntValue(maxHeight);
        if (verticalArrangement == null) {
            throw Helpers.createSpec("null verticalArrangement when isVertical == true");
        }
        int spacingPx = measureScope.roundToPx(verticalArrangement.getSpacing());
        int itemCount = itemProvider.getItemCount();
        // Can be negative when the maximum height is smaller than the vertical padding.
        int mainAxisAvailable = Constraints.maxHeight(constraints) - totalVerticalPadding;
        Aligner crossAlignment = (Aligner) params.horizontalAlignment;
        androidx.compose.foundation.lazy.LazyListState contextState = (androidx.compose.foundation.lazy.LazyListState) params.state;
        LazyListMeasureContext measureContext = new LazyListMeasureContext(
                contentConstraints,
                itemProvider,
                itemScope,
                itemCount,
                spacingPx,
                crossAlignment,
                beforeContentPadding,
                afterContentPadding,
                (long) startPadding << 32 | beforeContentPadding & 0xffffffffL,
                contextState
        );
        LazyListItemProvider contextProvider = measureContext.itemProvider;
        LazyLayoutKeyIndexMap keyIndexMap = contextProvider.getKeyIndexMap();

        // Read the scroll position without registering snapshot reads
        Snapshot currentSnapshot = SnapshotUtils.current();
        Integer lastSlotIndex = null;
        Object lastSlotValue = null;
        Function1 readObserver;
        if (currentSnapshot != null) {
            readObserver = currentSnapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // Reads made between here and the finally block run with observation turned off, so they
        // don't subscribe this measure pass to the scroll state. The finally block restores the
        // previous snapshot and read observer even when the lookup throws.
        Snapshot nonObservableSnapshot = SnapshotUtils.makeCurrentNonObservable(currentSnapshot);
        int scrollOffset;
        int firstIndex;
        try {
            int previousIndex = stateHolder.getFirstVisibleItemIndex();
            ScrollPosition scrollPosition = stateHolder.scrollPosition;
            // Finds the first visible item by its last known key, with the stored index as a hint.
            // If items are inserted or removed before it, the same item stays first. When the
            // index has moved, it is written back before anything else reads it.
            firstIndex = SharedUtils.findIndexByKey(itemProvider, scrollPosition.lastKnownFirstItemKey, previousIndex);
            if (previousIndex != firstIndex) {
                scrollPosition.indexState.setIntValue(firstIndex);
                NearestRangeState nearestRange = scrollPosition.nearestRangeState;
                // The window is recomputed only when the previous index differs from the one last
                // recorded, so repeated passes at the same index leave rangeState untouched.
                if (previousIndex != nearestRange.lastFirstVisibleItem) {
                    nearestRange.lastFirstVisibleItem = previousIndex;
                    // Snaps the previous index down to a multiple of 30 and keeps a window from
                    // 100 before that multiple to 130 after it, clamped at 0. Example:
                    // previousIndex 250 gives slidingStart 240 and the range 140 until 370.
                    // previousIndex 75 gives 60 and the range 0 until 190.
                    int slidingStart = previousIndex / 30 * 30;
                    kotlin.ranges.IntRange range = MathUtil.until(Math.max(slidingStart - 100, 0), slidingStart + 130);
                    nearestRange.rangeState.setValue(range);
                }
            }
            scrollOffset = stateHolder.getFirstVisibleItemScrollOffset();
        } finally {
            SnapshotUtils.restoreNonObservable(currentSnapshot, nonObservableSnapshot, readObserver);
        }

        // Collect indices of pinned items and items kept for beyond-bounds layout
        PinnedItemList pinnedItems = stateHolder.pinnedItems;
        BeyondBoundsInfo beyondBoundsInfo = stateHolder.beyondBoundsInfo;
        ItemList pinnedList = RuntimeUtils.readableRecord(pinnedItems.items).list;
        MutableVector intervals = beyondBoundsInfo.intervals;
        IntList pinnedIndices;
        // With no beyond-bounds intervals and no pinned items, the shared empty list is used and
        // nothing is allocated.
        if ((intervals.size != 0 ? 1 : 0) == 0 && pinnedList.isEmpty()) {
            pinnedIndices = Defaults.EMPTY_INT_LIST;
        } else {
            pinnedIndices = new IntList((byte) 2);
            int maxIndex;
            int minIndex;
            if (beyondBoundsInfo.intervals.size != 0) {
                int size = intervals.size;
                if (size == 0) {
                    Errors.noSuchElement("MutableVector is empty.");
                    return null;
                }
                Object[] array = intervals.content;
                minIndex = ((Interval) array[0]).start;
                for (int i = 0; i < size; i++) {
                    int start = ((Interval) array[i]).start;
                    if (start < minIndex) {
                        minIndex = start;
                    }
                }
                if (minIndex < 0) {
                    Preconditions.throwIllegalArgument("negative minIndex");
                }
                int size2 = intervals.size;
                if (size2 == 0) {
                    Errors.noSuchElement("MutableVector is empty.");
                    return null;
                }
                Object[] array2 = intervals.content;
                int maxEnd = ((Interval) array2[0]).end;
                for (int i = 0; i < size2; i++) {
                    int end = ((Interval) array2[i]).end;
                    if (end > maxEnd) {
                        maxEnd = end;
                    }
                }
                // The end of the widest interval is clamped to the last valid index.
                maxIndex = Math.min(maxEnd, itemProvider.getItemCount() - 1);
            } else {
                // This is an empty range, since min 1 is above max 0. The range loop adds nothing,
                // and every pinned item counts as outside the range.
                maxIndex = 0;
                minIndex = 1;
            }
            int pinnedCount = pinnedList.getSize();
            for (int i = 0; i < pinnedCount; i++) {
                LazyLayoutPinnedItemList.PinnedItem pinnedItem = (LazyLayoutPinnedItemList.PinnedItem) pinnedList.get(i);
                int index = SharedUtils.findIndexByKey(itemProvider, pinnedItem.getKey(), pinnedItem.getIndex());
                // Pinned items inside the beyond-bounds range are left to the range loop. Indices
                // the key lookup placed outside 0..itemCount-1 are dropped.
                if ((minIndex > index || index > maxIndex) && index >= 0 && index < itemProvider.getItemCount()) {
                    pinnedIndices.add(index);
                }
            }
            if (minIndex <= maxIndex) {
                while (true) {
                    pinnedIndices.add(minIndex);
                    if (minIndex == maxIndex) {
                        break;
                    }
                    minIndex++;
                }
            }
            // Only the first size entries of data are live, so only that slice is sorted and spare
            // capacity stays out of it.
            int sortSize = pinnedIndices.size;
            if (sortSize != 0) {
                int[] sortData = pinnedIndices.content;
                Arrays.sort(sortData, 0, sortSize);
            }
        }

        float scrollToBeConsumed;
        // In the main pass after a lookahead, the scroll comes from the delta animation between
        // the two passes instead of scrollToBeConsumed.
        if (!measureScope.isLookingAhead() && hasLookaheadOccurred) {
            scrollToBeConsumed = ((Number) ((AnimationState) stateHolder.scrollDeltaBetweenPasses.deltaAnimation).valueState.getValue()).floatValue();
        } else {
            scrollToBeConsumed = stateHolder.scrollToBeConsumed;
        }
        LazyLayoutItemAnimator itemAnimator = stateHolder.itemAnimator;
        boolean isLookingAhead = measureScope.isLookingAhead();
        CoroutineScope coroutineScope = (CoroutineScope) params.coroutineScope;
        MutableState placementScopeInvalidator = stateHolder.placementScopeInvalidator;
        StickyItemsPlacement stickyItemsPlacement = (StickyItemsPlacement) params.stickyItemsPlacement;
        if (beforeContentPadding < 0) {
            Preconditions.throwIllegalArgument("invalid beforeContentPadding");
        }
        if (afterContentPadding < 0) {
            Preconditions.throwIllegalArgument("invalid afterContentPadding");
        }
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        LazyListMeasureResult result;
        if (itemCount > 0) {
            // Items were removed past the remembered first item, so the last item is shown from
            // its start.
            if (firstIndex >= itemCount) {
                firstIndex = itemCount - 1;
                scrollOffset = 0;
            }
            // scrollToBeConsumed is rounded to whole pixels and subtracted from the stored offset,
            // giving the new offset inside the first item. At index 0 that offset can't go
            // negative, so the excess comes off the delta. Example: offset 10 and delta 30 give
            // -20, so the delta drops to 10 and the offset to 0.
            int scrollDelta = Math.round(scrollToBeConsumed);
            int currentFirstItemScrollOffset = scrollOffset - scrollDelta;
            if (firstIndex == 0 && currentFirstItemScrollOffset < 0) {
                scrollDelta += currentFirstItemScrollOffset;
                currentFirstItemScrollOffset = 0;
            }
            ObjectArrayList measuredItems = new ObjectArrayList();
            int minOffset = -beforeContentPadding;
            // A negative spacing makes items overlap, so the start edge is pulled back by that
            // amount to keep the overlapping item measured. Example: top padding 8 and spacing -4
            // give minOffset -8 and startOffset -12.
            int startOffset = minOffset + (spacingPx < 0 ? spacingPx : 0);
            int currentOffset = currentFirstItemScrollOffset + startOffset;
            int maxCrossAxis = 0;
            long childConstraints;

            // Compose items before the first one while the offset is negative
            while (true) {
                childConstraints = measureContext.childConstraints;
                if (currentOffset >= 0 || firstIndex <= 0) {
                    break;
                }
                firstIndex--;
                LazyListMeasuredItem measuredItem = measureContext.getAndMeasure(childConstraints, firstIndex);
                // Prepending keeps measuredItems in ascending index order.
                measuredItems.add(0, measuredItem);
                maxCrossAxis = Math.max(maxCrossAxis, measuredItem.crossAxisSize);
                currentOffset += measuredItem.getMainAxisSizeWithSpacings();
            }
            // Item 0 was reached while still short of startOffset. The rest of the scroll can't be
            // consumed, so the gap comes off scrollDelta and the offset is pinned to the start.
            if (currentOffset < startOffset) {
                scrollDelta -= startOffset - currentOffset;
                currentOffset = startOffset;
            }
            // From here on, adjustedItemsBefore is how far the first measured item begins before
            // startOffset. It must end up non-negative, which is checked further down.
            int adjustedItemsBefore = currentOffset - startOffset;
            int maxOffset = mainAxisAvailable + afterContentPadding;
            int targetSize;
            // If the constraints are smaller than the vertical padding, maxOffset is negative. The
            // fill target is clamped to 0 so the loops below still end.
            if (maxOffset < 0) {
                targetSize = 0;
            } else {
                targetSize = maxOffset;
            }
            int forwardTargetOffset = -adjustedItemsBefore;
            int forwardIndex = firstIndex;
            int position = 0;
            boolean hasEnoughItemsBefore = false;
            // Drops already measured items that start at or past the fill target, which happens
            // when the backward loop overshot. Once one item is dropped, every later one is
            // dropped too, because the offset stops growing.
            while (position < measuredItems.size) {
                if (forwardTargetOffset >= targetSize) {
                    measuredItems.removeAt(position);
                    hasEnoughItemsBefore = true;
                    continue;
                }
                forwardIndex++;
                forwardTargetOffset = ((LazyListMeasuredItem) measuredItems.get(position)).getMainAxisSizeWithSpacings() + forwardTargetOffset;
                position++;
            }
            // Keeps measuring while the viewport isn't filled, while nothing reaches past offset
            // 0, or while no item is kept. A non-empty list therefore always yields at least one
            // measured item.
            for (; forwardIndex < itemCount
                    && (forwardTargetOffset < targetSize || forwardTargetOffset <= 0 || measuredItems.isEmpty()); forwardIndex++) {
                LazyListMeasuredItem measuredItem = measureContext.getAndMeasure(childConstraints, forwardIndex);
                forwardTargetOffset = measuredItem.getMainAxisSizeWithSpacings() + forwardTargetOffset;
                // An item that ends at or before startOffset is skipped and firstIndex moves past
                // it. The last item is kept even then.
                if (forwardTargetOffset <= startOffset && forwardIndex != itemCount - 1) {
                    adjustedItemsBefore -= measuredItem.getMainAxisSizeWithSpacings();
                    hasEnoughItemsBefore = true;
                    firstIndex = forwardIndex + 1;
                } else {
                    maxCrossAxis = Math.max(maxCrossAxis, measuredItem.crossAxisSize);
                    measuredItems.addLast(measuredItem);
                }
            }

            // Scroll back when the items do not fill the viewport
            int consumedDelta;
            if (forwardTargetOffset < mainAxisAvailable) {
                int toScrollBack = mainAxisAvailable - forwardTargetOffset;
                forwardTargetOffset += toScrollBack;
                adjustedItemsBefore -= toScrollBack;
                LazyListMeasuredItem measuredItem;
                // Fills the space before the first item, up to the top padding, by measuring
                // earlier items. Each is prepended to keep index order.
                for (; adjustedItemsBefore < beforeContentPadding && firstIndex > 0;
                        adjustedItemsBefore = measuredItem.getMainAxisSizeWithSpacings() + adjustedItemsBefore) {
                    firstIndex--;
                    measuredItem = measureContext.getAndMeasure(childConstraints, firstIndex);
                    measuredItems.add(0, measuredItem);
                    maxCrossAxis = Math.max(maxCrossAxis, measuredItem.crossAxisSize);
                }
                // The scroll back counts as consumed scroll. If item 0 was reached and there still
                // isn't enough content before it, the shortfall comes back off the delta and the
                // total offset, and the first item is pinned to the start.
                consumedDelta = toScrollBack + scrollDelta;
                if (adjustedItemsBefore < 0) {
                    consumedDelta += adjustedItemsBefore;
                    forwardTargetOffset += adjustedItemsBefore;
                    adjustedItemsBefore = 0;
                }
            } else {
                consumedDelta = scrollDelta;
            }
            float consumedScrollOffset;
            // Reports consumedDelta only when it has the same sign as the requested scroll and is
            // no larger in size. Otherwise the whole request is reported as consumed. Example: a
            // request of 30.4 rounds to 30; if only 20 was used, 20 is reported and 10.4 remains
            // in delta.
            if (Integer.signum(Math.round(scrollToBeConsumed)) == Integer.signum(consumedDelta)
                    && Math.abs(Math.round(scrollToBeConsumed)) >= Math.abs(consumedDelta)) {
                consumedScrollOffset = consumedDelta;
            } else {
                consumedScrollOffset = scrollToBeConsumed;
            }
            float delta = scrollToBeConsumed - consumedScrollOffset;
            // Only the lookahead pass records a scroll-back amount. It does so only when filling
            // the viewport pushed the consumed scroll past the rounded request and nothing of the
            // request was left over.
            float scrollBackAmount = isLookingAhead && consumedDelta > scrollDelta && delta <= 0.0F
                    ? consumedDelta - scrollDelta + delta
                    : 0.0F;
            if (adjustedItemsBefore < 0) {
                Preconditions.throwIllegalArgument("negative currentFirstItemScrollOffset");
            }
            int firstItemScrollOffset = -adjustedItemsBefore;
            if (measuredItems.isEmpty()) {
                Errors.noSuchElement("ArrayDeque is empty.");
                return lastSlotValue;
            }
            LazyListMeasuredItem visibleItem = (LazyListMeasuredItem) measuredItems.elements[measuredItems.head];
            // With top padding or negative spacing, the first measured items may lie wholly inside
            // the padding. visibleItem advances to the first item that reaches past it, and
            // adjustedItemsBefore shrinks to the offset inside that item. The last item is never
            // skipped. Example: adjustedItemsBefore 30 over items of size 20 and 50 moves to the
            // second item with 10 left.
            if (beforeContentPadding > 0 || spacingPx < 0) {
                int count = measuredItems.getSize();
                int j = 0;
                while (j < count) {
                    int size = ((LazyListMeasuredItem) measuredItems.get(j)).getMainAxisSizeWithSpacings();
                    if (adjustedItemsBefore == 0 || size > adjustedItemsBefore || j == measuredItems.getSize() - 1) {
                        break;
                    }
                    adjustedItemsBefore -= size;
                    j++;
                    visibleItem = (LazyListMeasuredItem) measuredItems.get(j);
                }
            }

            // Extra items before the visible ones
            int minBackwardIndex = Math.max(0, firstIndex);
            List backwardItems;
            if (minBackwardIndex <= --firstIndex) {
                backwardItems = null;
                while (true) {
                    if (backwardItems == null) {
                        backwardItems = new ArrayList<>();
                    }
                    backwardItems.add(measureContext.getAndMeasure(childConstraints, firstIndex));
                    if (firstIndex == minBackwardIndex) {
                        break;
                    }
                    firstIndex--;
                }
            } else {
                backwardItems = null;
            }
            int[] pinnedData = pinnedIndices.content;
            // pinnedIndices is sorted ascending, so walking it backwards measures the pinned items
            // before the window nearest-first. The positioning loop relies on that order.
            for (int i = pinnedIndices.size - 1; -1 < i; i--) {
                int listItem = pinnedData[i];
                if (listItem < minBackwardIndex) {
                    if (backwardItems == null) {
                        backwardItems = new ArrayList<>();
                    }
                    backwardItems.add(measureContext.getAndMeasure(childConstraints, listItem));
                }
            }
            if (backwardItems == null) {
                backwardItems = emptyList;
            }
            int backwardCount = backwardItems.size();
            for (int i = 0; i < backwardCount; i++) {
                maxCrossAxis = Math.max(maxCrossAxis, ((LazyListMeasuredItem) backwardItems.get(i)).crossAxisSize);
            }

            // Extra items after the visible ones
            int lastIndex = Math.min(((LazyListMeasuredItem) ListUtils.last(measuredItems)).index, itemCount - 1);
            int rangeStart = ((LazyListMeasuredItem) ListUtils.last(measuredItems)).index + 1;
            ArrayList forwardItems;
            if (rangeStart <= lastIndex) {
                forwardItems = null;
                while (true) {
                    if (forwardItems == null) {
                        forwardItems = new ArrayList<>();
                    }
                    forwardItems.add(measureContext.getAndMeasure(childConstraints, rangeStart));
                    if (rangeStart == lastIndex) {
                        break;
                    }
                    rangeStart++;
                }
            } else {
                forwardItems = null;
            }
            if (forwardItems != null && ((LazyListMeasuredItem) ListUtils.last(forwardItems)).index > lastIndex) {
                lastIndex = ((LazyListMeasuredItem) ListUtils.last(forwardItems)).index;
            }
            int[] pinnedData2 = pinnedIndices.content;
            int pinnedCount2 = pinnedIndices.size;
            List forwardItemsFinal = forwardItems;
            // Pinned items past lastIndex are appended in ascending order, after any extra forward
            // items.
            for (int i = 0; i < pinnedCount2; i++) {
                int listIndex = pinnedData2[i];
                if (listIndex > lastIndex) {
                    if (forwardItemsFinal == null) {
                        forwardItemsFinal = new ArrayList<>();
                    }
                    forwardItemsFinal.add(measureContext.getAndMeasure(childConstraints, listIndex));
                }
            }
            if (forwardItemsFinal == null) {
                forwardItemsFinal = emptyList;
            }
            int forwardCount = forwardItemsFinal.size();
            for (int i = 0; i < forwardCount; i++) {
                maxCrossAxis = Math.max(maxCrossAxis, ((LazyListMeasuredItem) forwardItemsFinal.get(i)).crossAxisSize);
            }
            if (measuredItems.isEmpty()) {
                Errors.noSuchElement("ArrayDeque is empty.");
                return lastSlotValue;
            }
            // True when visibleItem is still the head of the measured items and there are no extra
            // items. It decides whether the first and last slots come from all placed items or
            // only from the measured ones.
            boolean noExtraItems = CommonHelpers.areEqual(visibleItem, measuredItems.elements[measuredItems.head])
                    && backwardItems.isEmpty()
                    && forwardItemsFinal.isEmpty();
            // Width follows the widest measured item and height the filled length, both clamped to
            // the content constraints.
            int layoutWidth = ConstraintFactory.constrainWidth(contentConstraints, maxCrossAxis);
            int layoutHeight = ConstraintFactory.constrainHeight(contentConstraints, forwardTargetOffset);
            boolean needSpecialLayout;
            // True when the content is shorter than both the layout height and the available
            // space. Positions then come from the vertical arrangement instead of stacking from
            // the scroll offset, which requires a zero offset and no extra items.
            if (forwardTargetOffset < Math.min(layoutHeight, mainAxisAvailable)) {
                needSpecialLayout = true;
            } else {
                needSpecialLayout = false;
            }
            if (needSpecialLayout && firstItemScrollOffset != 0) {
                Preconditions.throwIllegalState("non-zero itemsScrollOffset");
            }
            int visibleCount = measuredItems.getSize();
            int beforeAndVisible = backwardItems.size() + visibleCount;
            int afterCount = forwardItemsFinal.size();
            ArrayList resultItems = new ArrayList<>(afterCount + beforeAndVisible);
            if (needSpecialLayout) {
                if (!backwardItems.isEmpty() || !forwardItemsFinal.isEmpty()) {
                    Preconditions.throwIllegalArgument("no extra items");
                }
                int m = measuredItems.getSize();
                int[] sizes = new int[m];
                for (int i = 0; i < m; i++) {
                    sizes[i] = ((LazyListMeasuredItem) measuredItems.get(i)).size;
                }
                int[] sliceStartOffsets = new int[m];
                if (verticalArrangement == null) {
                    throw Helpers.createSpec("null verticalArrangement when isVertical == true");
                }
                // Fills sliceStartOffsets with one start offset per item, computed from the item
                // sizes and the layout height.
                verticalArrangement.arrange(itemScope, layoutHeight, sizes, sliceStartOffsets);
                m--;
                IntProgression indices = new IntRange(0, m, 1);
                int last = indices.last;
                int step = indices.step;
                if (step > 0 && last >= 0 || step < 0 && last <= 0) {
                    int i = 0;
                    while (true) {
                        int itemOffset = sliceStartOffsets[i];
                        LazyListMeasuredItem measuredItem = (LazyListMeasuredItem) measuredItems.get(i);
                        measuredItem.position(itemOffset, layoutWidth, layoutHeight);
                        resultItems.add(measuredItem);
                        if (i == last) {
                            break;
                        }
                        i += step;
                    }
                }
            } else {
                int backwardCount2 = backwardItems.size();
                // Backward items sit above the first visible item. Each size is subtracted before
                // placing, so the nearest pinned item ends right where the first item starts.
                int backwardOffset = firstItemScrollOffset;
                for (int i = 0; i < backwardCount2; i++) {
                    LazyListMeasuredItem backwardItem = (LazyListMeasuredItem) backwardItems.get(i);
                    backwardOffset -= backwardItem.getMainAxisSizeWithSpacings();
                    backwardItem.position(backwardOffset, layoutWidth, layoutHeight);
                    resultItems.add(backwardItem);
                }
                int visibleCount2 = measuredItems.getSize();
                // Visible and forward items are stacked back to back from the first item's scroll
                // offset. Each advances the offset by its size plus spacing.
                for (int i = 0; i < visibleCount2; i++) {
                    LazyListMeasuredItem visibleItem2 = (LazyListMeasuredItem) measuredItems.get(i);
                    visibleItem2.position(firstItemScrollOffset, layoutWidth, layoutHeight);
                    resultItems.add(visibleItem2);
                    firstItemScrollOffset += visibleItem2.getMainAxisSizeWithSpacings();
                }
                int forwardCount2 = forwardItemsFinal.size();
                for (int i = 0; i < forwardCount2; i++) {
                    LazyListMeasuredItem forwardItem = (LazyListMeasuredItem) forwardItemsFinal.get(i);
                    forwardItem.position(firstItemScrollOffset, layoutWidth, layoutHeight);
                    resultItems.add(forwardItem);
                    firstItemScrollOffset += forwardItem.getMainAxisSizeWithSpacings();
                }
            }
            // The animator sees every placed item and the key map, in lookahead and main passes
            // alike.
            itemAnimator.onMeasured(layoutWidth, layoutHeight, resultItems, keyIndexMap, isLookingAhead, hasLookaheadOccurred);
            if (!isLookingAhead) {
                long disappearingSize = itemAnimator.getMinSizeToFitDisappearingItems();
                if (!Offset.equalsPacked(disappearingSize, 0L)) {
                    layoutWidth = ConstraintFactory.constrainWidth(contentConstraints, Math.max(layoutWidth, (int) (disappearingSize >> 32)));
                    int newHeight = ConstraintFactory.constrainHeight(contentConstraints, Math.max(layoutHeight, (int) (disappearingSize & 4294967295L)));
                    if (newHeight != layoutHeight) {
                        int size = resultItems.size();
                        for (int i = 0; i < size; i++) {
                            ((LazyListMeasuredItem) resultItems.get(i)).mainAxisLayoutSize = newHeight;
                        }
                    }
                    layoutHeight = newHeight;
                }
            }
            LazyListMeasuredItem firstItem = (LazyListMeasuredItem) (measuredItems.isEmpty() ? null : measuredItems.elements[measuredItems.head]);
            int startAdjusted;
            if (firstItem != null) {
                startAdjusted = firstItem.index;
            } else {
                startAdjusted = 0;
            }
            LazyListMeasuredItem lastItem = (LazyListMeasuredItem) measuredItems.lastOrNull();
            int endAdjusted = lastItem != null ? lastItem.index : 0;

            // Sticky headers
            androidx.collection.IntList providerHeaders = itemProvider.getHeaderIndexes();
            IntList headerIndexes = new IntList((byte) 2);
            for (int h = 0; h < providerHeaders.getSize(); h++) {
                headerIndexes.add(providerHeaders.get(h));
            }
            int headerCount;
            List stickyHeaderPlaceables;
            if (stickyItemsPlacement != null && !resultItems.isEmpty() && (headerCount = headerIndexes.size) != 0) {
                IntList stickyItems;
                if (endAdjusted - startAdjusted >= 0 && headerCount != 0) {
                    kotlin.ranges.IntRange headerRange = MathUtil.until(0, headerCount);
                    int j = headerRange.getFirst();
                    int lastHeader = headerRange.getLast();
                    int stickingIndex;
                    if (j <= lastHeader) {
                        stickingIndex = -1;
                        for (; headerIndexes.get(j) <= startAdjusted; j++) {
                            stickingIndex = headerIndexes.get(j);
                            if (j == lastHeader) {
                                break;
                            }
                        }
                    } else {
                        stickingIndex = -1;
                    }
                    if (stickingIndex == -1) {
                        stickyItems = Defaults.EMPTY_INT_LIST;
                    } else {
                        stickyItems = new IntList(1, (byte) 2);
                        stickyItems.add(stickingIndex);
                    }
                } else {
                    stickyItems = headerIndexes;
                }
                ArrayList stickyHeaders = new ArrayList<>();
                int size = resultItems.size();
                ArrayList headersInList = new ArrayList<>(size);
                int resultCount = resultItems.size();
                for (int i = 0; i < resultCount; i++) {
                    Object measuredItem = resultItems.get(i);
                    int itemIndex = ((LazyListMeasuredItem) measuredItem).index;
                    int[] headerData = headerIndexes.content;
                    int headerDataSize = headerIndexes.size;
                    for (int k = 0; k < headerDataSize; k++) {
                        if (headerData[k] == itemIndex) {
                            headersInList.add(measuredItem);
                            break;
                        }
                    }
                }
                int[] stickyData = stickyItems.content;
                int stickyCount = stickyItems.size;
                int s = 0;
                while (s < stickyCount) {
                    int headerIndex = stickyData[s];
                    int listSize = resultItems.size();
                    int scan = 0;
                    int foundAt = 0;
                    while (true) {
                        if (scan >= listSize) {
                            foundAt = -1;
                            break;
                        }
                        Object candidate = resultItems.get(scan);
                        scan++;
                        if (((LazyListMeasuredItem) candidate).index == headerIndex) {
                            break;
                        }
                        foundAt++;
                    }
                    LazyListMeasuredItem header = foundAt == -1
                            ? measureContext.getAndMeasure(childConstraints, headerIndex)
                            : (LazyListMeasuredItem) resultItems.remove(foundAt);
                    int headerSize = LayoutUtils.mainAxisSize(header);
                    int headerOffset;
                    if (foundAt == -1) {
                        headerOffset = Integer.MIN_VALUE;
                    } else {
                        headerOffset = (int) (header.getOffset(0) & 0xffffffffL);
                    }
                    int headersCount = headersInList.size();
                    int next = 0;
                    Object nextCandidate;
                    while (true) {
                        if (next >= headersCount) {
                            nextCandidate = null;
                            break;
                        }
                        nextCandidate = headersInList.get(next);
                        if (((LazyListMeasuredItem) nextCandidate).index != headerIndex) {
                            break;
                        }
                        next++;
                    }
                    LazyListMeasuredItem nextHeader = (LazyListMeasuredItem) nextCandidate;
                    int nextHeaderOffset;
                    if (nextHeader != null) {
                        nextHeaderOffset = (int) (nextHeader.getOffset(0) & 0xffffffffL);
                    } else {
                        nextHeaderOffset = Integer.MIN_VALUE;
                    }
                    int savedMinOffset;
                    if (headerOffset == Integer.MIN_VALUE) {
                        savedMinOffset = minOffset;
                    } else {
                        savedMinOffset = minOffset;
                        minOffset = Math.max(savedMinOffset, headerOffset);
                    }
                    if (nextHeaderOffset != Integer.MIN_VALUE) {
                        minOffset = Math.min(minOffset, nextHeaderOffset - headerSize);
                    }
                    header.nonScrollableItem = true;
                    header.position(minOffset, layoutWidth, layoutHeight);
                    stickyHeaders.add(header);
                    s++;
                    minOffset = savedMinOffset;
                }
                stickyHeaderPlaceables = stickyHeaders;
            } else {
                stickyHeaderPlaceables = emptyList;
            }
            Integer firstSlotIndex;
            if (noExtraItems) {
                LazyListMeasuredItem firstHeaderItem = (LazyListMeasuredItem) ListUtils.firstOrNull(resultItems);
                if (firstHeaderItem != null) {
                    firstSlotIndex = firstHeaderItem.index;
                } else {
                    firstSlotIndex = null;
                }
            } else {
                LazyListMeasuredItem firstItemMaybe = (LazyListMeasuredItem) (measuredItems.isEmpty() ? null : measuredItems.elements[measuredItems.head]);
                if (firstItemMaybe != null) {
                    firstSlotIndex = firstItemMaybe.index;
                } else {
                    firstSlotIndex = null;
                }
            }
            if (noExtraItems) {
                LazyListMeasuredItem lastHeaderItem = (LazyListMeasuredItem) ListUtils.lastOrNull(resultItems);
                if (lastHeaderItem != null) {
                    lastSlotIndex = lastHeaderItem.index;
                    lastSlotValue = lastSlotIndex;
                }
            } else {
                LazyListMeasuredItem lastItemMaybe = (LazyListMeasuredItem) measuredItems.lastOrNull();
                if (lastItemMaybe != null) {
                    lastSlotIndex = lastItemMaybe.index;
                    lastSlotValue = lastSlotIndex;
                }
            }
            // Scrolling forward is possible while unmeasured items remain or the measured content
            // extends past the viewport.
            boolean canScrollForward = forwardIndex < itemCount || forwardTargetOffset > mainAxisAvailable;
            LayoutLambdas placementBlock = new LayoutLambdas(placementScopeInvalidator, stickyHeaderPlaceables, resultItems, (byte) 17);
            // The reported size adds the paddings back and is clamped to the original constraints.
            MeasureResult layoutResult = measureScope.layout(
                    ConstraintFactory.constrainWidth(constraints, layoutWidth + totalHorizontalPadding),
                    ConstraintFactory.constrainHeight(constraints, layoutHeight + totalVerticalPadding),
                    emptyMap,
                    placementBlock);
            int firstSlot = firstSlotIndex != null ? firstSlotIndex.intValue() : 0;
            // lastSlotValue is set together with lastSlotIndex, so checking it for null also
            // checks lastSlotIndex.
            int lastSlot = lastSlotValue != null ? lastSlotIndex.intValue() : 0;
            List visibleItemsInfo;
            if (resultItems.isEmpty()) {
                visibleItemsInfo = emptyList;
            } else {
                ArrayList stickyHeaders = new ArrayList<>(stickyHeaderPlaceables);
                int size = resultItems.size();
                for (int i = 0; i < size; i++) {
                    LazyListMeasuredItem resultItem = (LazyListMeasuredItem) resultItems.get(i);
                    int itemIndex = resultItem.index;
                    // Visible info holds the sticky headers plus the placed items between the
                    // first and last slots, sorted by index.
                    if (firstSlot <= itemIndex && itemIndex <= lastSlot) {
                        stickyHeaders.add(resultItem);
                    }
                }
                Sorting.sortWith(stickyHeaders, LayoutUtils.INDEX_COMPARATOR);
                visibleItemsInfo = stickyHeaders;
            }
            int stickyCount = stickyHeaderPlaceables.size();
            int stickyHeadersHeight = 0;
            for (int i = 0; i < stickyCount; i++) {
                stickyHeadersHeight += ((LazyListMeasuredItem) stickyHeaderPlaceables.get(i)).size;
            }
            long resultChildConstraints = measureContext.childConstraints;
            result = new LazyListMeasureResult(
                    visibleItem,
                    adjustedItemsBefore,
                    canScrollForward,
                    consumedScrollOffset,
                    layoutResult,
                    scrollBackAmount,
                    hasEnoughItemsBefore,
                    coroutineScope,
                    itemScope,
                    resultChildConstraints,
                    stickyHeadersHeight,
                    visibleItemsInfo,
                    minOffset,
                    maxOffset,
                    itemCount,
                    orientation,
                    afterContentPadding,
                    spacingPx
            );
        } else {
            // For an empty list the layout takes the minimum content size, or what disappearing items need, and the animator is
            // still told there are no items.
            int leftOffset = Constraints.minWidth(contentConstraints);
            int rightOffset = Constraints.minHeight(contentConstraints);
            itemAnimator.onMeasured(leftOffset, rightOffset, new ArrayList<>(), keyIndexMap, isLookingAhead, hasLookaheadOccurred);
            if (!isLookingAhead) {
                long disappearingSize = itemAnimator.getMinSizeToFitDisappearingItems();
                if (!Offset.equalsPacked(disappearingSize, 0L)) {
                    leftOffset = ConstraintFactory.constrainWidth(contentConstraints, (int) (disappearingSize >> 32));
                    rightOffset = ConstraintFactory.constrainHeight(contentConstraints, (int) (disappearingSize & 4294967295L));
                }
            }
            PlacementBlocks placementBlock = new PlacementBlocks((byte) 27);
            MeasureResult layoutResult = measureScope.layout(
                    ConstraintFactory.constrainWidth(constraints, leftOffset + totalHorizontalPadding),
                    ConstraintFactory.constrainHeight(constraints, rightOffset + totalVerticalPadding),
                    emptyMap,
                    placementBlock);
            long childConstraints = measureContext.childConstraints;
            result = new LazyListMeasureResult(
                    null,
                    0,
                    false,
                    0.0F,
                    layoutResult,
                    0.0F,
                    false,
                    coroutineScope,
                    itemScope,
                    childConstraints,
                    0,
                    emptyList,
                    -beforeContentPadding,
                    mainAxisAvailable + afterContentPadding,
                    0,
                    orientation,
                    afterContentPadding,
                    spacingPx
            );
        }

        // Both branches hand their result to the state, along with whether this pass was a
        // lookahead.
        stateHolder.applyMeasureResult(
                result,
                measureScope.isLookingAhead(),
                false
        );

        return result;
    }

    public final Object invoke(Object o1, Object o2) {
        byte tag = this.tag;
        Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Object empty = Composer.Companion.getEmpty();
        Modifier modifierCompanion = Modifier.Companion;
        boolean forceSkip = false;
        Object result = Unit.INSTANCE;

        switch (tag) {
            case 19: {
                LazyListState state = (LazyListState) receiver;
                LazyListKey key = (LazyListKey) capture;
                Object itemKey = key.key;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    LazyListItemProvider provider = (LazyListItemProvider) ((StateHolder) state.itemProvider).get();
                    // Uses the cached index while it is in range and still maps to the same key.
                    // Otherwise the key is looked up again, and -1 is never stored in the cache.
                    int index = key.lastKnownIndex;
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(itemKey)) {
                        index = provider.getKeyIndexMap().getIndex(itemKey);
                        if (index != -1) {
                            key.lastKnownIndex = index;
                        }
                    }

                    // A vanished key still opens and closes a group under a different key, so the
                    // slot structure stays balanced.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        LazyItemScope.itemContent(provider, (SaveableStateHolder) state.saveableStateHolder, index, itemKey, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endReplaceGroup();
                    }

                    // The dispose handler is recreated when the key object changes. The effect
                    // itself is keyed on the item key.
                    boolean instance = composer.changedInstance(key);
                    Object value = composer.rememberedValue();
                    if (instance || value == empty) {
                        value = new LazyListKeyHandler(key, (byte) 4);
                        composer.updateRememberedValue(value);
                    }
                    EffectsKt.DisposableEffect(itemKey, (Function1) value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                TextStyleHolder textStyle = (TextStyleHolder) receiver;
                Function3 icon = (Function3) capture;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier styledModifier = LayoutUtils.styled(modifierCompanion, textStyle, true);
                    MeasurePolicy boxPolicy = AlignmentHelper.boxMeasurePolicy(LayoutKeys.TOP_START, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, styledModifier);

                    // Emits a layout node inline. The node is created when inserting and reused
                    // otherwise. Then the measure policy, locals, composite hash and modifier are
                    // set, the content runs, and the node group closes. startReusableNode must
                    // stay paired with endGroup(true).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    MathUtil.set(LayoutKeys.SET_MEASURE_POLICY, composer, boxPolicy);
                    MathUtil.set(LayoutKeys.SET_LOCAL_MAP, composer, compositionLocalMap);
                    MathUtil.set(LayoutKeys.SET_COMPOSITE_HASH, composer, Integer.valueOf(hashCode));
                    MathUtil.applyCompositeHash(composer);
                    MathUtil.set(LayoutKeys.SET_MODIFIER, composer, materialized);
                    icon.invoke(LayoutUtils.fillMaxSize(0.0F, 3), composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 0: {
                ModifierNodeHolder holder = (ModifierNodeHolder) receiver;
                EntryCollector collector = (EntryCollector) capture;

                int k = (Integer) o1;
                IndexedEntry entry = (IndexedEntry) o2;

                if (!holder.seenKeys.contains(entry.key)) {
                    collector.record(k, entry);
                    collector.channel.trySend(result);
                }
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) receiver;
                Function2 content = (Function2) capture;

                Composer composer = (Composer) o1;
                CommonHelpers.contentBox(modifier, content, composer, ResultUtil.updateChangedFlags(1));
                break;
            }
            case 4: {
                boolean[] firstIgnored = (boolean[]) receiver;
                State onSchemeChange = (MutableState) capture;

                JSONObject ev = (JSONObject) o1;
                // Events are forwarded only once firstIgnored[0] is set; until then they are
                // dropped. The handler is read from the state on each event, so a replaced handler
                // takes effect at once.
                if (firstIgnored[0]) {
                    ((Function1) onSchemeChange.getValue()).invoke(ev);
                }
                break;
            }
            case 6: {
                List platformTextStyles = (List) receiver;
                JSONObject typography = (JSONObject) capture;

                Composer composer = (Composer) o1;
                UiBlocks.typographySection(platformTextStyles, typography, composer, ResultUtil.updateChangedFlags(1));
                return result;
            }
            case 7: {
                ComposeRuntimeTarget slotTable = (ComposeRuntimeTarget) receiver;
                ComposableLambda content = (ComposableLambda) capture;

                Composer composer = (Composer) o1;
                ComposeRuntime.targetContent(slotTable, content, composer, ResultUtil.updateChangedFlags(49));
                return result;
            }
            case 9: {
                LayoutKeys tabs = (LayoutKeys) receiver;
                CanvasStateHolder scope = (CanvasStateHolder) capture;

                Composer parentComposer = (Composer) o1;
                tabs.render(scope, parentComposer, ResultUtil.updateChangedFlags(1));
                return result;
            }
            case 10: {
                TextContextMenuSource data = (TextContextMenuSource) receiver;
                CloseableHandle instance = (CloseableHandle) capture;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean invalid = composer.changed(data);
                    Object value = composer.rememberedValue();
                    // The derived state is rebuilt when data changes or nothing has been
                    // remembered yet. Otherwise the remembered one is reused.
                    if (invalid || value == empty) {
                        value = SnapshotStates.derivedStateOf(new FunctionReferenceImpl(0, data, TextContextMenuSource.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                (byte) 3));
                        composer.updateRememberedValue(value);
                    }
                    ContextMenuHelpers.contextMenu(instance, (TextContextMenuData) ((State) value).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                CloseableHandle host = (CloseableHandle) receiver;
                TextContextMenuData menuData = (TextContextMenuData) capture;

                Composer composer = (Composer) o1;
                ContextMenuHelpers.contextMenu(host, menuData, composer, ResultUtil.updateChangedFlags(1));
                return result;
            }
            case 16: {
                ComposeRuntimeTarget target = (ComposeRuntimeTarget) receiver;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((ComposableLambda) target.content).invoke(capture, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                ViewEventHolder eventHolder = (ViewEventHolder) receiver;
                SlotWriter writer = (SlotWriter) capture;
                int index = (Integer) o1;
                // Handles a slot removed from the table. Lifecycle callbacks are queued for
                // release and remember holders are ignored. Remembered observers are removed and
                // told they are forgotten, and recompose scopes are removed and released.
                if (o2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) o2;
                    eventHolder.releasing.add(callback);
                } else if (!(o2 instanceof RememberHolder)) {
                    if (o2 instanceof RememberObserverHolder) {
                        SlotHelpers.removeSlot(writer, index, o2);
                        eventHolder.forgetting((RememberObserverHolder) o2);
                    } else if (o2 instanceof RecomposeScope) {
                        SlotHelpers.removeSlot(writer, index, o2);
                        ((RecomposeScope) o2).release();
                    }
                }
                break;
            }
            case 18: {
                ToggleHolder toggle = (ToggleHolder) receiver;
                Function2 content = (Function2) capture;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Boolean value = (Boolean) toggle.visibleState.getValue();
                    boolean visible = value;
                    // The movable group is keyed by visibility, so showing and hiding switch
                    // groups. When hidden, the group is deactivated instead of composed.
                    composer.startMovableGroup(207, value);
                    boolean visibleChanged = composer.changed(visible);
                    if (visible) {
                        content.invoke(composer, 0);
                    } else {
                        composer.deactivateToEndGroup(visibleChanged);
                    }
                    composer.endMovableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                ComposableLambda content = (ComposableLambda) receiver;
                ContentHolder holder = (ContentHolder) capture;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    content.invoke(holder, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                JSONObject rev = (JSONObject) receiver;
                Modifier modifier = (Modifier) capture;

                Composer composer = (Composer) o1;
                ComposeRuntime.jsonContent(rev, modifier, composer, ResultUtil.updateChangedFlags(1));
                return result;
            }
            case 24: {
                String value = (String) receiver;
                ComposableLambda content = (ComposableLambda) capture;

                Composer composer = (Composer) o1;
                DrawingScreens.section(value, content, composer, ResultUtil.updateChangedFlags(49));
                return result;
            }
            case 25: {
                SnapshotHost coordinator = (SnapshotHost) receiver;
                PointerListener drawBlock = (PointerListener) capture;

                DrawCanvas canvas = (DrawCanvas) o1;
                SketchState layer = (SketchState) o2;

                LayoutNode layoutNode = coordinator.layoutNode;
                // Draws only when the node is attached, recording the canvas and layer. Reads made
                // by drawBlock are observed through the owner's snapshot observer. drawSkipped
                // records whether the draw ran.
                if (layoutNode.isAttached()) {
                    coordinator.lastCanvas = canvas;
                    coordinator.lastLayer = layer;
                    SnapshotObserver snapshotObserver = OwnerUtils.requireOwner(layoutNode).getSnapshotObserver();
                    ObserverCallback callback = SnapshotHost.DRAW_OBSERVER_CALLBACK;
                    snapshotObserver.observer.observeReads(coordinator, callback, drawBlock);
                    coordinator.drawSkipped = false;
                } else {
                    coordinator.drawSkipped = true;
                }
                break;
            }
            case 27: {
                Iterable items = (List) receiver;
                ColorSpec colors = (ColorSpec) capture;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), LayoutKeys.START, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, modifierCompanion);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    MathUtil.set(LayoutKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    MathUtil.set(LayoutKeys.SET_LOCAL_MAP, composer, compositionLocalMap);
                    MathUtil.set(LayoutKeys.SET_COMPOSITE_HASH, composer, Integer.valueOf(hashCode));
                    MathUtil.applyCompositeHash(composer);
                    MathUtil.set(LayoutKeys.SET_MODIFIER, composer, materialized);
                    composer.startReplaceGroup(-419172468);
                    int index = 0;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        Function2 itemContent = (Function2) item;
                        // A divider goes between consecutive items
                        if (index > 0) {
                            composer.startReplaceGroup(1348619342);
                            Modifiers.divider(LayoutUtils.padding(modifierCompanion, 16.0F, 0.0F, 2), 0.0F, colors.dividerColor, composer, 6, 2);
                        } else {
                            composer.startReplaceGroup(-1147229562);
                        }
                        // Both branches open a replace group under different keys and close it
                        // here, so the first item and the later ones occupy differently keyed
                        // groups.
                        composer.endReplaceGroup();
                        itemContent.invoke(composer, 0);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                String dialogState = (String) receiver;
                Modifier modifier = (Modifier) capture;

                Composer composer = (Composer) o1;
                DrawingDialogs.dialog(dialogState, modifier, composer, ResultUtil.updateChangedFlags(1));
                return result;
            }
            case 20:
                return measureLazyList(o1, o2);
            default:
                throw new IllegalStateException("tag " + tag);
        }
    }
}
