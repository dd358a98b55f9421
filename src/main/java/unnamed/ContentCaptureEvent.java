/*
 * Immutable content-capture event holding an id, a timestamp, an int type code and an optional
 * StructureCompat, with value equality over all four fields and a readable string form.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final StructureCompat structureCompat;
    public final long timestamp;
    public final int type;

    public ContentCaptureEvent(int id, long timestamp, int type, StructureCompat structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) other;
        // The three primitive fields compare by value, and structureCompat compares through
        // Objects2.equal.
        return this.id == contentCaptureEvent.id && this.timestamp == contentCaptureEvent.timestamp && this.type == contentCaptureEvent.type && Objects2.equal(this.structureCompat, contentCaptureEvent.structureCompat);
    }

    @Override
    public final int hashCode() {
        // Combines id and timestamp through Helpers.hashLong, adds the value
        // CanvasHelpers2.previousIndex gives for type, multiplies by 31 and adds structureCompat's
        // hash, or 0 when it is null.
        int c = Helpers.hashLong(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        int i = (CanvasHelpers2.previousIndex(this.type) + c) * 31;
        StructureCompat structureCompat = this.structureCompat;
        return i + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentCaptureEvent(id=");
        sb.append(this.id);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        int i = this.type;
        // Type 1 prints as VIEW_APPEAR and 2 as VIEW_DISAPPEAR; any other code prints the text
        // null.
        sb.append(i != 1 ? i != 2 ? "null" : "VIEW_DISAPPEAR" : "VIEW_APPEAR");
        sb.append(", structureCompat=");
        sb.append(this.structureCompat);
        sb.append(")");
        return sb.toString();
    }
}
