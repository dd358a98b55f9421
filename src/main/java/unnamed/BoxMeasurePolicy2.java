/*
 * Measures a box layout. With no children the box takes the minimum size. Otherwise each child not
 * flagged matchParentSize is measured first, and the box grows to the largest child width and
 * centerY. Flagged children are measured afterwards against that final box size. Placement goes to
 * SingleChildPlacement or ChildrenPlacement, which receive the measured placeables, the box size
 * and this policy. For kind 0, equality, hashing and text use only alignment and
 * propagateMinConstraints; other kinds fall back to Object behaviour.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import androidx.compose.ui.Alignment;

public final class BoxMeasurePolicy2 implements MeasurePolicy2 {
   /**
    * Selects the behaviour: measure accepts only kind 0, and equals, hashCode and toString use
    * Object's versions for every other kind.
    */
   public final byte kind;
   /**
    * Typed as Object but cast to Alignment wherever it is read, so kind 0 instances must hold an
    * Alignment.
    */
   public final Object alignment;
   /**
    * When true, children receive the parent's constraints unchanged instead of the relaxed ones.
    */
   public final boolean propagateMinConstraints;

   public BoxMeasurePolicy2(byte kind, Object alignment, boolean propagateMinConstraints) {
      this.kind = kind;
      this.alignment = alignment;
      this.propagateMinConstraints = propagateMinConstraints;
   }

   @Override
   public final Placeable measure(MeasureScope scope, List measurables, long constraints) {
      try {
         EmptyAlignments alignmentLines = EmptyAlignments.INSTANCE;
         boolean flag = this.propagateMinConstraints;
         byte kind = this.kind;
         if (kind != 0) {
            // Built by nothing (ContentColorsKt builds kind 0 only): the other kinds stand in BoxMeasurePolicy2Uncalled.
            throw new IllegalStateException("BoxMeasurePolicy2 kind " + kind + " is built by nothing");
         }

         if (measurables.isEmpty()) {
            // No children, so the box is exactly the minimum size and the placement action places
            // nothing of its own.
            return scope.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), alignmentLines, new SimpleAction((byte)22));
         }

         // Children get relaxed constraints unless the min constraints propagate
         long contentConstraints;
         if (flag) {
            contentConstraints = constraints;
         } else {
            // Masks out bits 2 through 32 of the packed constraints and keeps the rest, producing
            // the relaxed form named above.
            contentConstraints = ~0x1fffffffcL & constraints;
         }

         if (measurables.size() == 1) {
            LayoutChild child = (LayoutChild)measurables.get(0);
            Object parentData = child.getParentData();
            BoxChildInfo childData;
            if (parentData instanceof BoxChildInfo) {
               childData = (BoxChildInfo)parentData;
            } else {
               childData = null;
            }

            LayoutBox placeable;
            int boxWidth;
            int boxHeight;
            if (childData == null || !childData.matchParentSize) {
               placeable = child.measure(contentConstraints);
               boxWidth = Math.max(ConstraintValues.minWidth(constraints), placeable.width);
               // The child's centerY serves as its height here, as in the multi-child loop, so the
               // box is at least the minimum and at least as large as the child.
               boxHeight = Math.max(ConstraintValues.minHeight(constraints), placeable.centerY);
            } else {
               boxWidth = ConstraintValues.minWidth(constraints);
               boxHeight = ConstraintValues.minHeight(constraints);
               int width = ConstraintValues.minWidth(constraints);
               int height = ConstraintValues.minHeight(constraints);
               // True when either size is negative
               if ((~width & ~height) >= 0) {
                  Requirements.fail("width and height must be >= 0");
               }

               // A matchParentSize child alone is forced to exactly the minimum size, for example
               // 0..0 wide when minWidth is 0; createUnchecked relies on the sign check above.
               placeable = child.measure(ConstraintsFactory.createUnchecked(width, width, height, height));
            }

            return scope.layout(boxWidth, boxHeight, alignmentLines, new SingleChildPlacement(placeable, child, scope, boxWidth, boxHeight, this));
         }

         LayoutBox[] placeables = new LayoutBox[measurables.size()];
         // Held in IntRefs because ChildrenPlacement receives the same refs and reads the final
         // size from them.
         Ref.IntRef boxWidth = new Ref.IntRef();
         boxWidth.element = ConstraintValues.minWidth(constraints);
         Ref.IntRef boxHeight = new Ref.IntRef();
         boxHeight.element = ConstraintValues.minHeight(constraints);
         int count = measurables.size();
         boolean hasMatchParent = false;

         for (int index = 0; index < count; index++) {
            LayoutChild child = (LayoutChild)measurables.get(index);
            Object parentData = child.getParentData();
            BoxChildInfo childData;
            if (parentData instanceof BoxChildInfo) {
               childData = (BoxChildInfo)parentData;
            } else {
               childData = null;
            }

            if (childData == null || !childData.matchParentSize) {
               LayoutBox placeable = child.measure(contentConstraints);
               // Flagged children leave their slot null here; the second pass fills it, so the
               // array has no gaps when placement runs.
               placeables[index] = placeable;
               boxWidth.element = Math.max(boxWidth.element, placeable.width);
               boxHeight.element = Math.max(boxHeight.element, placeable.centerY);
            } else {
               hasMatchParent = true;
            }
         }

         // Children matching the parent size are measured once the box size is known
         if (hasMatchParent) {
            int width = boxWidth.element;
            // An unbounded width (Integer.MAX_VALUE) gets a minimum of 0, giving a 0..MAX range
            // instead of an exact infinite size. A 200-wide box gives exactly 200.
            int minWidth = width != Integer.MAX_VALUE ? width : 0;
            int height = boxHeight.element;
            long matchConstraints = ConstraintsFactory.create(minWidth, width, height != Integer.MAX_VALUE ? height : 0, height);
            int total = measurables.size();

            for (int index = 0; index < total; index++) {
               LayoutChild child = (LayoutChild)measurables.get(index);
               Object parentData = child.getParentData();
               BoxChildInfo childData;
               if (parentData instanceof BoxChildInfo) {
                  childData = (BoxChildInfo)parentData;
               } else {
                  childData = null;
               }

               if (childData != null && childData.matchParentSize) {
                  placeables[index] = child.measure(matchConstraints);
               }
            }
         }

         return scope.layout(
            boxWidth.element, boxHeight.element, alignmentLines, new ChildrenPlacement(placeables, measurables, scope, boxWidth, boxHeight, this, (byte)0)
         );
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw only satisfies the compiler, and the original
         // Throwable propagates unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this.kind != 0) {
         equal = super.equals(other);
      } else if (this != other) {
         boolean mismatch;
         if (other instanceof BoxMeasurePolicy2) {
            // A BoxMeasurePolicy2 of another kind never equals a kind 0 one.
            mismatch = !IntEquality.equalsInt(((BoxMeasurePolicy2)other).kind, 0);
         } else {
            mismatch = !(other instanceof BoxMeasurePolicy2);
         }

         if (mismatch) {
            return false;
         }

         BoxMeasurePolicy2 policy = (BoxMeasurePolicy2)other;
         // Equal only when the alignments match per StringUtils.equal and both flags agree.
         equal = !StringUtils.equal((Alignment)this.alignment, (Alignment)policy.alignment) || this.propagateMinConstraints != policy.propagateMinConstraints ? false : true;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.kind != 0) {
         hash = super.hashCode();
      } else {
         // Combines the same two fields that equals compares, so equal kind 0 policies hash alike.
         hash = ((Alignment)this.alignment).hashCode() * 31 + Boolean.hashCode(this.propagateMinConstraints);
      }

      return hash;
   }

   @Override
   public final String toString() {
      return this.kind != 0
         ? super.toString()
         : "BoxMeasurePolicy(alignment="
            + (Alignment)this.alignment
            + ", propagateMinConstraints="
            + this.propagateMinConstraints
            + ")";
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
