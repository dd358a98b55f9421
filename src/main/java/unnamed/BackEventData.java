/*
 * Holds one back-gesture sample: touch position, progress, swipe edge and frame time. Kind 0 is
 * built from raw values and compares and hashes by value. Kind 1 is a copy of another event and
 * keeps Object identity for equals and hashCode. The copy rearranges the three floats so both
 * kinds print the same numbers under the same labels.
 */
package unnamed;

public final class BackEventData {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;
    public final byte kind;

    public BackEventData(int i, float f, float f2, float f3, long j) {
        this.kind = 0;
        this.touchX = f;
        this.touchY = f2;
        this.progress = f3;
        this.swipeEdge = i;
        this.frameTimeMillis = j;
    }

    /**
     * Rotates the floats: the other's touchY becomes touchX, its progress becomes touchY, and its
     * touchX becomes progress. A kind-0 toString prints touchY as touchX, progress as touchY and
     * touchX as progress, so the copy prints the same text.
     */
    public BackEventData(BackEventData other) {
        this.kind = 1;
        float f3 = other.touchY;
        float f = other.progress;
        float f2 = other.touchX;
        int i = other.swipeEdge;
        long j = other.frameTimeMillis;
        this.touchX = f3;
        this.touchY = f;
        this.progress = f2;
        this.swipeEdge = i;
        this.frameTimeMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this.kind != 0) {
            return super.equals(obj);
        }
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BackEventData other = (BackEventData) obj;
        Checks.check(other.kind, 0);
        return this.touchY == other.touchY && this.progress == other.progress && this.touchX == other.touchX && this.swipeEdge == other.swipeEdge && this.frameTimeMillis == other.frameTimeMillis;
    }

    @Override
    public final int hashCode() {
        if (this.kind != 0) {
            return super.hashCode();
        }
        // Folds touchY, progress, touchX and swipeEdge in that order, with factor 31, through the
        // FourCorners helpers, then adds the frame time's hash; these are the fields equals
        // compares.
        int touchYHash = Float.hashCode(this.touchY) * 31;
        int progressHash = FourCorners.hashFloat(this.progress, touchYHash, 31);
        int touchXHash = FourCorners.hashFloat(this.touchX, progressHash, 31);
        int edgeHash = FourCorners.hashInt(this.swipeEdge, touchXHash, 31);
        return Long.hashCode(this.frameTimeMillis) + edgeHash;
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        long j = this.frameTimeMillis;
        int i = this.swipeEdge;
        float f = this.progress;
        float f2 = this.touchY;
        float f3 = this.touchX;
        if (b == 0) {
            return "NavigationEvent(touchX=" + f2 + ", touchY=" + f + ", progress=" + f3 + ", swipeEdge=" + i + ", frameTimeMillis=" + j + ')';
        }
        return "BackEventCompat(touchX=" + f3 + ", touchY=" + f2 + ", progress=" + f + ", swipeEdge=" + i + ", frameTimeMillis=" + j + ')';
    }
}
