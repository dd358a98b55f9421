/*
 * Immutable value that pairs an owner object with a composite key and holds a predictive byte. A
 * byte of zero gives the plain BackHandlerInfo form, and any other value gives the
 * PredictiveBackHandlerInfo form. Equality, hashing and toString all read these same three fields.
 */
package unnamed;

public final class BackHandlerInfo extends ComposeHelpers2 {
    public final byte predictive;
    public final long compositeKey;
    public final Object owner;

    public BackHandlerInfo(byte b, long j, Object obj) {
        super();
        this.predictive = b;
        this.compositeKey = j;
        this.owner = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // A nonzero byte requires the other's byte to be 1 under IntEquality.equalsInt, and zero
        // requires it to be 0. Owner must be non-null, because owner.equals is called on it.
        if (this.predictive != 0) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BackHandlerInfo) || !IntEquality.equalsInt(((BackHandlerInfo) obj).predictive, 1)) {
                return false;
            }
            if (!this.owner.equals(((BackHandlerInfo) obj).owner)) {
                return false;
            }
            return this.compositeKey == ((BackHandlerInfo) obj).compositeKey;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackHandlerInfo) || !IntEquality.equalsInt(((BackHandlerInfo) obj).predictive, 0)) {
            return false;
        }
        if (!this.owner.equals(((BackHandlerInfo) obj).owner)) {
            return false;
        }
        return this.compositeKey == ((BackHandlerInfo) obj).compositeKey;
    }

    @Override
    public final int hashCode() {
        // Both branches compute owner hash times 31, so the byte never changes the hash. Values
        // that are equal still hash alike.
        return Long.hashCode(this.compositeKey) + (this.predictive != 0 ? this.owner.hashCode() * 31 : this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text names the form, for example PredictiveBackHandlerInfo(owner=x, compositeKey=7)
        // when the byte is nonzero.
        return this.predictive != 0 ? "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ')' : "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ')';
    }

    /** ComposeHelpers2's failure hook: nothing reports failures to this value. */
    @Override
    public void onFailure(Throwable th) {
    }

    /** ComposeHelpers2's event hook: nothing sends events to this value. */
    @Override
    public void onEvent(CanvasStateHolder canvasStateHolder) {
    }
}
