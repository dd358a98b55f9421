/*
 * Record of one pointer's state in an input event: id, uptime, positions, pressure, type, hover
 * state, historical samples and gesture values, all in final fields. Positions and deltas are held
 * as long values compared through Offset.isEqual, and equals, hashCode and toString each cover all
 * thirteen fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEvent {
   public final long pointerId;
   public final long uptime;
   public final long positionOnScreen;
   /**
    * The list is stored as passed and takes part in equals and hashCode, so changing it later
    * changes both results; it must be non-null for them to work.
    */
   public final ArrayList historical;
   public final long position;
   public final boolean down;
   public final float pressure;
   /**
    * The constructor narrows the int type to a byte, keeping only its low 8 bits; for example 257
    * is stored as 1.
    */
   public final byte type;
   public final boolean activeHover;
   public final long scrollDelta;
   public final float scaleGestureFactor;
   public final long panGestureOffset;
   public final long originalEventPosition;

   /**
    * Argument order differs from field order: position comes fourth and historical ninth, after
    * activeHover, so callers must match this list, not the fields.
    */
   public PointerInputEvent(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
      this.pointerId = pointerId;
      this.uptime = uptime;
      this.positionOnScreen = positionOnScreen;
      this.position = position;
      this.down = down;
      this.pressure = pressure;
      this.type = (byte)type;
      this.activeHover = activeHover;
      this.historical = historical;
      this.scrollDelta = scrollDelta;
      this.scaleGestureFactor = scaleGestureFactor;
      this.panGestureOffset = panGestureOffset;
      this.originalEventPosition = originalEventPosition;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof PointerInputEvent) {
            PointerInputEvent that = (PointerInputEvent)other;
            // Floats use Float.compare, so NaN pressures match each other and 0.0f differs from
            // -0.0f; pointerId uses PointerIdUtils.areEqual and the five offset longs use
            // Offset.isEqual.
            if (PointerIdUtils.areEqual(this.pointerId, that.pointerId) && this.uptime == that.uptime && Offset.isEqual(this.positionOnScreen, that.positionOnScreen) && Offset.isEqual(this.position, that.position) && this.down == that.down && Float.compare(this.pressure, that.pressure) == 0 && this.type == that.type && this.activeHover == that.activeHover && this.historical.equals(that.historical) && Offset.isEqual(this.scrollDelta, that.scrollDelta) && Float.compare(this.scaleGestureFactor, that.scaleGestureFactor) == 0 && Offset.isEqual(this.panGestureOffset, that.panGestureOffset) && Offset.isEqual(this.originalEventPosition, that.originalEventPosition)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the same order equals checks them, with 31 passed as the multiplier
      // to each Helpers call; historical is added through its own hashCode.
      int hash = Helpers.hashBoolean(Helpers.hashLong(Helpers.hashLong(Helpers.hashLong(Long.hashCode(this.pointerId) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down);
      hash = Helpers.hashFloat(this.pressure, hash, 31);
      hash = Helpers.hashBoolean(Helpers.hashInt(this.type, hash, 31), 31, this.activeHover);
      hash = Helpers.hashLong((this.historical.hashCode() + hash) * 31, 31, this.scrollDelta);
      hash = Helpers.hashLong(Helpers.hashFloat(this.scaleGestureFactor, hash, 31), 31, this.panGestureOffset);
      return Long.hashCode(this.originalEventPosition) + hash;
   }

   @Override
   public final String toString() {
      // Ids, offsets and the type go through their describe helpers instead of printing raw
      // numbers; uptime, down, pressure, the scale factor and the historical list print directly.
      String id = PointerIdUtils.describe(this.pointerId);
      String onScreen = Offset.describe(this.positionOnScreen);
      String position = Offset.describe(this.position);
      String type = PointerType.describe(this.type);
      String scroll = Offset.describe(this.scrollDelta);
      String pan = Offset.describe(this.panGestureOffset);
      String original = Offset.describe(this.originalEventPosition);
      StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
      builder.append(id);
      builder.append(", uptime=");
      builder.append(this.uptime);
      builder.append(", positionOnScreen=");
      builder.append(onScreen);
      builder.append(", position=");
      builder.append(position);
      builder.append(", down=");
      builder.append(this.down);
      builder.append(", pressure=");
      builder.append(this.pressure);
      builder.append(", type=");
      builder.append(type);
      builder.append(", activeHover=");
      builder.append(this.activeHover);
      builder.append(", historical=");
      builder.append(this.historical);
      builder.append(", scrollDelta=");
      builder.append(scroll);
      builder.append(", scaleGestureFactor=");
      builder.append(this.scaleGestureFactor);
      builder.append(", panGestureOffset=");
      builder.append(pan);
      builder.append(", originalEventPosition=");
      builder.append(original);
      builder.append(')');
      return builder.toString();
   }
}
