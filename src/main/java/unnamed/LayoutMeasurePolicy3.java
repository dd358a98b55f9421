/*
 * Gives a single measure policy whose behaviour is chosen by the kind byte. The shared KIND_0 to
 * KIND_10 constants cover kinds 0 to 10, and any other byte passed to the constructor reaches the
 * default flow branch. Each branch measures the children against the incoming constraints and
 * works out a size. It then returns scope.layout with a placement object that later positions the
 * measured children. flushLine serves the default branch, and the two share running totals through
 * Ref.IntRef holders and lists.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LayoutMeasurePolicy3 implements MeasurePolicy2 {
   public static final LayoutMeasurePolicy3 KIND_0 = new LayoutMeasurePolicy3((byte)0);
   public static final LayoutMeasurePolicy3 KIND_1 = new LayoutMeasurePolicy3((byte)1);
   public static final LayoutMeasurePolicy3 KIND_2 = new LayoutMeasurePolicy3((byte)2);
   public static final LayoutMeasurePolicy3 KIND_3 = new LayoutMeasurePolicy3((byte)3);
   public static final LayoutMeasurePolicy3 KIND_4 = new LayoutMeasurePolicy3((byte)4);
   public static final LayoutMeasurePolicy3 KIND_5 = new LayoutMeasurePolicy3((byte)5);
   /**
    * A shared placement object returned by kind 5, so that branch allocates no placement per
    * measure.
    */
   public static final ValueMapper MAPPER_KIND_8 = new ValueMapper((byte)8);
   public static final LayoutMeasurePolicy3 KIND_6 = new LayoutMeasurePolicy3((byte)6);
   public static final LayoutMeasurePolicy3 KIND_7 = new LayoutMeasurePolicy3((byte)7);
   public static final LayoutMeasurePolicy3 KIND_8 = new LayoutMeasurePolicy3((byte)8);
   public static final LayoutMeasurePolicy3 KIND_9 = new LayoutMeasurePolicy3((byte)9);
   public static final LayoutMeasurePolicy3 KIND_10 = new LayoutMeasurePolicy3((byte)10);
   /** The policy of a box with no content (kind 3: the smallest size, no children measured), as ContentColorsKt uses it. */
   public static final LayoutMeasurePolicy3 defaultPolicy = KIND_3;
   /**
    * Selects the branch in measure. Kinds 0 to 10 each have a case; any other value runs the flow
    * layout.
    */
   public final byte kind;

   public LayoutMeasurePolicy3(byte kind) {
      this.kind = kind;
   }

   // Closes the current line of the flow layout and records its height and vertical offset.
   public static final void flushLine(ArrayList lines, Ref.IntRef totalHeight, LayoutScope2 scope, ArrayList currentLine, ArrayList lineHeights, Ref.IntRef lineHeight, ArrayList lineOffsets, Ref.IntRef maxWidth, Ref.IntRef lineWidth) {
      // The line gap is added only before the second and later lines, so the first line's offset
      // is 0. If roundToPx(12) is 12, lines of height 20 and 30 get offsets 0 and 32 and a total
      // of 62.
      if (!lines.isEmpty()) {
         int height = totalHeight.element;
         totalHeight.element = scope.roundToPx(12.0F) + height;
      }

      // Inserting at 0 leaves lines in reverse order (last line first), while lineHeights and
      // lineOffsets stay in forward order.
      lines.add(0, ListUtils.wrapLine(currentLine));
      lineHeights.add(Integer.valueOf(lineHeight.element));
      lineOffsets.add(Integer.valueOf(totalHeight.element));
      totalHeight.element += lineHeight.element;
      // maxWidth keeps the widest finished line. The per-line counters are then reset so the next
      // child starts a fresh line.
      maxWidth.element = Math.max(maxWidth.element, lineWidth.element);
      currentLine.clear();
      lineWidth.element = 0;
      lineHeight.element = 0;
   }

   @Override
   public final ny0 measure(LayoutScope2 scope, List measurables, long constraints) {
      // index is a loop counter only in cases 2, 4, 8 and the default. In cases 7, 9 and 10 it is
      // still 0 and serves as a literal zero.
      byte kind = this.kind;
      int sideBySide = 1;
      EmptyMapValue emptyMap = EmptyMapValue.INSTANCE;
      int index = 0;
      ny0 result;
      switch (kind) {
         // Kind 0 measures every child with the same constraints and takes the largest width and
         // height.
         case 0: {
            ArrayList placeables = new ArrayList<>(measurables.size());
            int size = measurables.size();
            int width = 0;
            int height = 0;
            for (int position = 0; position < size; position++) {
               MeasuredChild child = ((MeasurableNode) measurables.get(position)).measure(constraints);
               width = Math.max(width, child.width);
               height = Math.max(height, child.height);
               placeables.add(child);
            }
            // With no children, the minimum constraints give the size instead of 0 by 0.
            if (measurables.isEmpty()) {
               width = ConstraintsUtils.minWidth(constraints);
               height = ConstraintsUtils.minHeight(constraints);
            }
            result = scope.layout(width, height, emptyMap, new ToolActionHandler(placeables, (byte)0));
            break;
         }
         // Kind 1 lays out nothing at 0 by 0, a single child at its own size, or several children
         // stacked at their maximum size. Unlike kind 0, an empty list ignores the minimum
         // constraints.
         case 1: {
            int size = measurables.size();
            if (size != 0) {
               if (size != 1) {
                  ArrayList placeables = new ArrayList<>(measurables.size());
                  int count = measurables.size();
                  int width = 0;
                  int height = 0;
                  for (int position = 0; position < count; position++) {
                     MeasuredChild child = ((MeasurableNode) measurables.get(position)).measure(constraints);
                     width = Math.max(width, child.width);
                     height = Math.max(height, child.height);
                     placeables.add(child);
                  }
                  result = scope.layout(width, height, emptyMap, new ToolActionHandler(placeables, (byte)0));
                  break;
               }
               MeasuredChild child = ((MeasurableNode) measurables.get(0)).measure(constraints);
               result = scope.layout(child.width, child.height, emptyMap, new MultiActionHandler(child, (byte)0));
               break;
            }
            result = scope.layout(0, 0, emptyMap, EmptyPlacement.NONE);
            break;
         }
         // Kind 2 always takes the maximum constraints, whatever the children measure.
         case 2: {
            ArrayList placeables = new ArrayList<>(measurables.size());
            int size = measurables.size();
            for (; index < size; index++) {
               placeables.add(((MeasurableNode) measurables.get(index)).measure(constraints));
            }
            return scope.layout(ConstraintsUtils.maxWidth(constraints), ConstraintsUtils.maxHeight(constraints), emptyMap, new ToolActionHandler(placeables, (byte)1));
         }
         // Kinds 3 and 6 behave identically: they measure no children, take the minimum size and
         // allocate a new ValueMapper(21) each time.
         case 3:
            return scope.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints), emptyMap, new ValueMapper((byte)21));
         // Kind 4 expects at least three measurables (leading, centre, trailing); a shorter list
         // throws from List.get.
         case 4: {
            MeasurableNode leading = (MeasurableNode) measurables.get(0);
            MeasurableNode center = (MeasurableNode) measurables.get(1);
            MeasurableNode trailing = (MeasurableNode) measurables.get(2);
            // Without a fixed width, the width is twice the wider side plus the centre, so the
            // centre can sit exactly in the middle. For example, intrinsics of 40, 100 and 60 give
            // 2*60+100 = 220.
            int width = ConstraintsUtils.hasFixedWidth(constraints)
                  ? ConstraintsUtils.maxWidth(constraints)
                  : (Math.max(leading.maxIntrinsicWidth(ConstraintsUtils.maxHeight(constraints)), trailing.maxIntrinsicWidth(ConstraintsUtils.maxHeight(constraints))) << 1) + center.maxIntrinsicWidth(ConstraintsUtils.maxHeight(constraints));
            // Leading is capped at roundToPx(56). Trailing gets what remains after leading and
            // roundToPx(48), floored at 0.
            MeasuredChild leadingPlaceable = leading.measure(ConstraintsBuilder.createDefault(0, scope.roundToPx(56.0F), 0, ConstraintsUtils.maxHeight(constraints), 5));
            int trailingMaxWidth = width - leadingPlaceable.width - scope.roundToPx(48.0F);
            MeasuredChild trailingPlaceable = trailing.measure(ConstraintsBuilder.createDefault(0, trailingMaxWidth < 0 ? 0 : trailingMaxWidth, 0, ConstraintsUtils.maxHeight(constraints), 5));
            int spacing = scope.roundToPx(6.0F);
            // The centre gets the width left after both sides and a spacing on each side, capped
            // at its intrinsic width and floored at 0. It is then measured at exactly that width.
            int available = width - leadingPlaceable.width - trailingPlaceable.width - (spacing << 1);
            int centerWidth = Math.min(center.maxIntrinsicWidth(ConstraintsUtils.maxHeight(constraints)), available);
            if (centerWidth < 0) {
               centerWidth = 0;
            }
            if (centerWidth < 0) {
               ArgumentChecks.fail("width must be >= 0");
            }
            MeasuredChild centerPlaceable = center.measure(ConstraintsBuilder.create(centerWidth, centerWidth, 0, Integer.MAX_VALUE));
            // The ideal centred x is clamped between the leading edge plus spacing and the
            // trailing edge minus spacing. With width 220, centre 100, leading 40, trailing 60 and
            // spacing 6, the ideal 60 clamps to [46, 54] and gives 54. When the upper bound is
            // below the lower, the lower bound wins.
            int centeredX = (width - centerWidth) / 2;
            int minX = leadingPlaceable.width + spacing;
            int maxX = width - trailingPlaceable.width - centerWidth - spacing;
            int centerX = MathUtils.coerceIn(centeredX, minX, maxX < minX ? minX : maxX);
            // The height is the tallest of the three slots, but never less than the minimum
            // height.
            int height = ConstraintsUtils.minHeight(constraints);
            int[] heights = {leadingPlaceable.height, centerPlaceable.height, trailingPlaceable.height};
            for (; index < 3; index++) {
               height = Math.max(height, heights[index]);
            }
            return scope.layout(width, height, emptyMap, new ToolbarPlacement(leadingPlaceable, height, centerPlaceable, centerX, trailingPlaceable, width));
         }
         case 5:
            return scope.layout(ConstraintsUtils.maxWidth(constraints), ConstraintsUtils.maxHeight(constraints), emptyMap, LayoutMeasurePolicy3.MAPPER_KIND_8);
         case 6:
            return scope.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints), emptyMap, new ValueMapper((byte)21));
         // Kind 7 lays out a row of items measured at their maximum intrinsic width for a height
         // of roundToPx(36), with padding on both ends. It needs at least two items, because
         // widths.get(1) is read.
         case 7: {
            float baseValue = NewDrawingScreensKt.baseValue;
            int itemHeight = scope.roundToPx(36.0F);
            int padding = scope.roundToPx(6.0F);
            ArrayList widths = new ArrayList<>(IterableUtils.sizeOrDefault(measurables));
            Iterator iterator = measurables.iterator();
            while (iterator.hasNext()) {
               widths.add(Integer.valueOf(((MeasurableNode) iterator.next()).maxIntrinsicWidth(itemHeight)));
            }
            int width;
            // An unfixed width equals the summed widths plus padding, so wrapping can only happen
            // under a fixed width that is too narrow.
            if (ConstraintsUtils.hasFixedWidth(constraints)) {
               width = ConstraintsUtils.maxWidth(constraints);
            } else {
               width = ListUtils.sum(widths) + (padding << 1);
            }
            // Items that do not fit in one row are split into two rows.
            boolean wrapped;
            if (ListUtils.sum(widths) + (padding << 1) > width) {
               wrapped = true;
            } else {
               wrapped = false;
            }
            // When wrapped, items 0 and 2 share the width left beside item 1. Width 300 with item
            // 1 at 100 gives 100 each.
            int sideWidth = (width - ((Number) widths.get(1)).intValue()) / 2;
            if (sideWidth < 0) {
               sideWidth = 0;
            }
            ArrayList placeables = new ArrayList<>(IterableUtils.sizeOrDefault(measurables));
            Iterator measurableIterator = measurables.iterator();
            int position = 0;
            while (measurableIterator.hasNext()) {
               Object next = measurableIterator.next();
               int nextPosition = position + 1;
               // Guards the counter against overflowing past Integer.MAX_VALUE.
               if (position < 0) {
                  ComposeHelpers2.throwIndexOverflow();
                  throw null;
               }
               MeasurableNode measurable = (MeasurableNode) next;
               int childWidth;
               // When wrapped, items 0 and 2 are squeezed to sideWidth to flank item 1 in the
               // first row. Every other item keeps its intrinsic width.
               if (wrapped && (position == 0 || position == 2)) {
                  childWidth = sideWidth;
               } else {
                  childWidth = ((Number) widths.get(position)).intValue();
               }
               if (childWidth < 0) {
                  ArgumentChecks.fail("width must be >= 0");
               }
               placeables.add(measurable.measure(ConstraintsBuilder.create(childWidth, childWidth, 0, Integer.MAX_VALUE)));
               position = nextPosition;
            }
            // The first row is the first three placeables, and its tallest child sets where the
            // second row starts.
            Iterator firstRow = ListUtils.take(placeables, 3).iterator();
            if (firstRow.hasNext()) {
               int rowHeight = ((MeasuredChild) firstRow.next()).height;
               while (firstRow.hasNext()) {
                  int childHeight = ((MeasuredChild) firstRow.next()).height;
                  if (rowHeight < childHeight) {
                     rowHeight = childHeight;
                  }
               }
               // The second row starts one row height plus padding down when wrapped; otherwise it
               // is 0.
               int secondRowY = wrapped ? rowHeight + padding : index;
               measured: {
                  int height;
                  // When wrapped, the height is the second row's y plus the tallest item after the
                  // third. Unwrapped, it is the tallest of all items.
                  if (wrapped) {
                     Iterator secondRow = ListUtils.drop(3, placeables).iterator();
                     if (!secondRow.hasNext()) {
                        break measured;
                     }
                     int secondRowHeight = ((MeasuredChild) secondRow.next()).height;
                     while (secondRow.hasNext()) {
                        int childHeight = ((MeasuredChild) secondRow.next()).height;
                        if (secondRowHeight < childHeight) {
                           secondRowHeight = childHeight;
                        }
                     }
                     height = secondRowY + secondRowHeight;
                  } else {
                     Iterator all = placeables.iterator();
                     if (!all.hasNext()) {
                        break measured;
                     }
                     height = ((MeasuredChild) all.next()).height;
                     while (all.hasNext()) {
                        int childHeight = ((MeasuredChild) all.next()).height;
                        if (height < childHeight) {
                           height = childHeight;
                        }
                     }
                  }
                  return scope.layout(width, height, emptyMap, new RowPlacement(placeables, wrapped, padding, secondRowY, width));
               }
               // Reached when wrapped with three or fewer items, and on the path above when there
               // are no items at all.
               CollectionErrors.noSuchElement();
            } else {
               CollectionErrors.noSuchElement();
            }
            return null;
         }
         // Kind 8 matches kind 0 except that no children give 0 by 0, and it uses
         // ToolActionHandler kind 5.
         case 8: {
            ArrayList placeables = new ArrayList<>(measurables.size());
            int size = measurables.size();
            int width = 0;
            int height = 0;
            for (; index < size; index++) {
               MeasuredChild child = ((MeasurableNode) measurables.get(index)).measure(constraints);
               width = Math.max(width, child.width);
               height = Math.max(height, child.height);
               placeables.add(child);
            }
            return scope.layout(width, height, emptyMap, new ToolActionHandler(placeables, (byte)5));
         }
         // Kind 9 measures no children. It takes each maximum when bounded and 0 when unbounded.
         case 9:
            return scope.layout(ConstraintsUtils.hasBoundedWidth(constraints) ? ConstraintsUtils.maxWidth(constraints) : 0, ConstraintsUtils.hasBoundedHeight(constraints) ? ConstraintsUtils.maxHeight(constraints) : index, emptyMap, new TransformDispatcher((byte)4));
         case 10: {
            // Child 1 is measured first, so its width is known before deciding how much room child
            // 0 gets.
            long looseConstraints = ConstraintsUtils.copy(constraints, 0, 0, 0, 0, 10);
            MeasuredChild trailing = ((MeasurableNode) measurables.get(1)).measure(looseConstraints);
            int spacing = scope.roundToPx(6.0F);
            // The room beside child 1 is the maximum width minus child 1 and one spacing, floored
            // at 0.
            int available = ConstraintsUtils.maxWidth(constraints) - trailing.width - spacing;
            if (available < 0) {
               available = 0;
            }
            // The first child goes above the second one when it does not fit beside it.
            if (available < ((MeasurableNode) measurables.get(0)).minIntrinsicWidth(Integer.MAX_VALUE)) {
               sideBySide = 0;
            }
            // When stacked, child 0 may use the full maximum width; side by side, it gets only the
            // remaining room.
            MeasuredChild leading = ((MeasurableNode) measurables.get(0)).measure(ConstraintsUtils.copy(looseConstraints, 0, sideBySide == 0 ? ConstraintsUtils.maxWidth(constraints) : available, 0, 0, 13));
            // When stacked, child 1 moves below child 0. With heights 20 and 30 and spacing 6,
            // offsetY is 26 and the height is max(20, 56) = 56. Side by side, offsetY is 0.
            int offsetY = sideBySide == 0 ? leading.height + spacing : index;
            return scope.layout(ConstraintsUtils.maxWidth(constraints), Math.max(leading.height, trailing.height + offsetY), emptyMap, new StackedPlacement(offsetY, leading, trailing, constraints, (byte)1));
         }
         // The default kind flows children into lines of the given maximum width. Children are
         // separated by roundToPx(8) and lines by roundToPx(12).
         default: {
            ArrayList lines = new ArrayList<>();
            ArrayList lineHeights = new ArrayList<>();
            ArrayList lineOffsets = new ArrayList<>();
            Ref.IntRef maxWidth = new Ref.IntRef();
            Ref.IntRef totalHeight = new Ref.IntRef();
            ArrayList currentLine = new ArrayList<>();
            Ref.IntRef lineWidth = new Ref.IntRef();
            Ref.IntRef lineHeight = new Ref.IntRef();
            int size = measurables.size();
            for (; index < size; index++) {
               MeasuredChild child = ((MeasurableNode) measurables.get(index)).measure(constraints);
               if (!currentLine.isEmpty()) {
                  int width = lineWidth.element;
                  // A child starts a new line when the gap plus its width would exceed the maximum
                  // width. The check is skipped on an empty line, so an over-wide child still gets
                  // a line of its own.
                  if (scope.toPx(8.0F) + width + child.width > ConstraintsUtils.maxWidth(constraints)) {
                     flushLine(lines, totalHeight, scope, currentLine, lineHeights, lineHeight, lineOffsets, maxWidth, lineWidth);
                  }
               }
               // The gap is added only between children, never before the first child of a line.
               if (!currentLine.isEmpty()) {
                  int width = lineWidth.element;
                  lineWidth.element = scope.roundToPx(8.0F) + width;
               }
               currentLine.add(child);
               lineWidth.element += child.width;
               lineHeight.element = Math.max(lineHeight.element, child.height);
            }
            // Flushes the last, unfinished line; nothing is flushed when there were no children.
            if (!currentLine.isEmpty()) {
               flushLine(lines, totalHeight, scope, currentLine, lineHeights, lineHeight, lineOffsets, maxWidth, lineWidth);
            }
            // Both dimensions are raised to at least the minimum constraints.
            int width = Math.max(maxWidth.element, ConstraintsUtils.minWidth(constraints));
            return scope.layout(width, Math.max(totalHeight.element, ConstraintsUtils.minHeight(constraints)), emptyMap, new FlowPlacement((byte)0, width, lines, scope, lineOffsets));
         }
      }
      // Only kinds 0 and 1 reach this point; every other branch returns directly.
      return result;
   }
}
