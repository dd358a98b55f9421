/*
 * Places a popup against an anchor inside a window. consumeScroll first tries a fixed list of
 * horizontal rules and then a list of vertical rules. For each axis it keeps the first result that
 * fits, or else the result of the last rule. The two coordinates are packed into one long,
 * reported to onPositionCalculated and returned. Every rule object is built once in the
 * constructor from density and shared constants.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class DropdownMenuPositionProvider implements Positioner {
   public final Density density;
   public final int verticalMargin;
   public final StateActionHandler onPositionCalculated;
   public final HorizontalPlacement horizontalStart;
   public final HorizontalPlacement horizontalEnd;
   public final EdgePlacement edgeStart;
   public final EdgePlacement edgeEnd;
   public final VerticalAnchor verticalTop;
   public final VerticalAnchor verticalBottom;
   public final VerticalAnchor verticalCenter;
   public final VerticalPlacement topPlacement;
   public final VerticalPlacement bottomPlacement;

   public DropdownMenuPositionProvider(Density density, StateActionHandler onPositionCalculated) {
      // 48 is rounded to whole pixels through density. The result is the margin used by the
      // vertical fit test and is also passed to both VerticalPlacement fallbacks.
      int v = density.roundToPx(48.0F);
      this.density = density;
      this.verticalMargin = v;
      this.onPositionCalculated = onPositionCalculated;
      int contentOffset = density.roundToPx(0.0F);
      this.horizontalStart = new HorizontalPlacement(
         JobKey.startBias, JobKey.startBias, contentOffset
      );
      this.horizontalEnd = new HorizontalPlacement(
         JobKey.endBias, JobKey.endBias, contentOffset
      );
      this.edgeStart = new EdgePlacement(AnimationMath.startAlignment);
      this.edgeEnd = new EdgePlacement(AnimationMath.endAlignment);
      int verticalOffset = density.roundToPx(0.0F);
      this.verticalTop = new VerticalAnchor(JobKey.topBias, JobKey.bottomBias, verticalOffset);
      this.verticalBottom = new VerticalAnchor(JobKey.bottomBias, JobKey.topBias, verticalOffset);
      this.verticalCenter = new VerticalAnchor(JobKey.centerBias, JobKey.topBias, verticalOffset);
      this.topPlacement = new VerticalPlacement(JobKey.topBias, v);
      this.bottomPlacement = new VerticalPlacement(JobKey.bottomBias, v);
   }

   @Override
   public final long consumeScroll(
      Bounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize
   ) {
      // popupContentSize packs two ints. windowWidth takes its high half and windowHeight its low
      // half, and the fit tests compare these against the halves of windowSize.
      int windowWidth = (int)(popupContentSize >> 32);
      int windowHeight = (int)(popupContentSize & 4294967295L);
      int anchorLeft = (int)(anchorBounds.size() >> 32);
      int anchorRight = (int)(windowSize >> 32);
      // The third horizontal rule is edgeStart when anchorLeft (high half of anchorBounds.size())
      // is below half of anchorRight (high half of windowSize). For example, 300 against 1080
      // gives 300 < 540, so edgeStart is used.
      EdgePlacement horizontalFallback = anchorLeft < anchorRight / 2 ? this.edgeStart : this.edgeEnd;
      List horizontalList = CollectionUtils.listOf(
         new HorizontalRule[]{this.horizontalStart, this.horizontalEnd, horizontalFallback}
      );
      int x = 0;

      // Take the first horizontal rule that keeps the popup inside the window, else the last one
      for (int i = 0; i < horizontalList.size(); i++) {
         HorizontalRule rule = (HorizontalRule)horizontalList.get(i);
         x = rule.place(anchorBounds, windowSize, windowWidth, layoutDirection);
         if (i == horizontalList.size() - 1) {
            break;
         }

         // A rule before the last is kept only if x lies in 0..anchorRight-windowWidth. For
         // example, with anchorRight 1080 and windowWidth 300 the limit is 780, so x = 900 moves
         // on to the next rule.
         if (x >= 0 && x + windowWidth <= anchorRight) {
            break;
         }
      }

      int anchorTop = (int)(anchorBounds.size() & 4294967295L);
      int anchorHeight = (int)(windowSize & 4294967295L);
      VerticalPlacement verticalFallback = anchorTop < anchorHeight / 2 ? this.topPlacement : this.bottomPlacement;
      List verticalList = CollectionUtils.listOf(
         new VerticalRule[]{this.verticalTop, this.verticalBottom, this.verticalCenter, verticalFallback}
      );
      int y = 0;

      // Take the first vertical rule that keeps the popup within the margins, else the last one
      for (int i = 0; i < verticalList.size(); i++) {
         VerticalRule rule = (VerticalRule)verticalList.get(i);
         y = rule.place(anchorBounds, windowSize, windowHeight);
         if (i == verticalList.size() - 1) {
            break;
         }

         // Keeps verticalMargin clear at both ends. For example, with a margin of 48, anchorHeight
         // 2000 and windowHeight 300, y is accepted from 48 to 1652.
         if (y >= this.verticalMargin && y + windowHeight <= anchorHeight - this.verticalMargin) {
            break;
         }
      }

      // x fills the high 32 bits. y is masked to its low 32 bits so that a negative y cannot
      // spread sign bits over x.
      long position = (long)x << 32 | (long)y & 4294967295L;
      this.onPositionCalculated.invoke(new PlacementBounds(anchorBounds), PlacementBounds.pack(position, popupContentSize));
      return position;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality, like hashCode, covers only density, verticalMargin and the identity of the
         // callback, because the rule objects follow from density in the constructor.
         return other instanceof DropdownMenuPositionProvider value
            && Objects2.equal(this.density, value.density)
            && this.verticalMargin == value.verticalMargin
            && this.onPositionCalculated == value.onPositionCalculated;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.density.hashCode() * 31;
      int combined = HashCodes.combine(this.verticalMargin, result, 31);
      return this.onPositionCalculated.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "DropdownMenuPositionProvider(contentOffset=" + PackedValue.toDpOffsetString(0L) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
   }
}
