/*
 * Immutable record of one pointer input event, holding its id, uptime, screen and local positions,
 * down state, pressure, pointer type, hover flag, historical samples, scroll delta, scale factor,
 * pan offset and original position. The id and the position-like values are longs that are
 * compared through PointerIds and Offset and printed through their format helpers. equals,
 * hashCode and toString all cover the same thirteen fields, so a field added here must be added to
 * all three.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * Compared and hashed by list contents; if this instance's list is null, equals and hashCode
     * throw NullPointerException.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) o;
        // The chain stops at the first field that differs, starting with the id. Floats use
        // Float.compare, so two NaN pressures count as equal while 0.0f and -0.0f do not.
        return PointerIds.areEqual(this.id, pointerInputEventData.id) && this.uptime == pointerInputEventData.uptime && Offset.areEqual(this.positionOnScreen, pointerInputEventData.positionOnScreen) && Offset.areEqual(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && Offset.areEqual(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && Offset.areEqual(this.panGestureOffset, pointerInputEventData.panGestureOffset) && Offset.areEqual(this.originalEventPosition, pointerInputEventData.originalEventPosition);
    }

    @Override
    public int hashCode() {
        // Folds the fields from the id outward through the HashUtils2 mixers, passing 31 to each
        // step. The historical list hash is added to the running value and the sum is multiplied
        // by 31 before the scroll delta is mixed in. The hash of originalEventPosition is added
        // last, so reordering the fields changes every hash value.
        return Long.hashCode(this.originalEventPosition) + HashUtils2.mixLong(this.panGestureOffset, HashUtils2.mixFloat(this.scaleGestureFactor, HashUtils2.mixLong(this.scrollDelta, (this.historical.hashCode() + HashUtils2.mixBoolean(HashUtils2.mixInt(this.type, HashUtils2.mixFloat(this.pressure, HashUtils2.mixBoolean(HashUtils2.mixLong(this.position, HashUtils2.mixLong(this.positionOnScreen, HashUtils2.mixLong(this.uptime, Long.hashCode(this.id) * 31, 31), 31), 31), 31, this.down), 31), 31), 31, this.activeHover)) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        // The id, pointer type and position-like values go through their formatters first. Uptime,
        // down, pressure, activeHover, historical and scaleGestureFactor use default string
        // conversion.
        String idText = PointerIds.format(this.id);
        String positionOnScreenText = Offset.format(this.positionOnScreen);
        String positionText = Offset.format(this.position);
        String typeText = PointerTypes.format(this.type);
        String scrollDeltaText = Offset.format(this.scrollDelta);
        String panGestureOffsetText = Offset.format(this.panGestureOffset);
        String originalEventPositionText = Offset.format(this.originalEventPosition);
        return "PointerInputEventData(id=" + idText + ", uptime=" + this.uptime + ", positionOnScreen=" + positionOnScreenText + ", position=" + positionText
                + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + typeText + ", activeHover=" + this.activeHover + ", historical=" + this.historical
                + ", scrollDelta=" + scrollDeltaText + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + panGestureOffsetText
                + ", originalEventPosition=" + originalEventPositionText + ")";
    }
}
