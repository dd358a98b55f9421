/*
 * Carries the data for one action of a notice: id, label, optional reason, and enabled and accent
 * flags. Only kind 0 objects compare, hash and print by these fields, and they read label and
 * reason as Strings.
 */
package unnamed;

/**
 * Action attached to a canvas notice banner. Value equality, hashing and the descriptive string apply only when
 * {@code kind} is {@code 0}; other kinds use identity semantics.
 */
public final class CanvasNoticeAction {
    public final byte kind;
    public final Object label;
    public final boolean enabled;
    public final Object reason;
    public final String noticeId;
    public final boolean accent;

    public CanvasNoticeAction(boolean accent, boolean enabled, String noticeId, Object label, Object reason, byte kind) {
        this.kind = kind;
        this.accent = accent;
        this.enabled = enabled;
        this.noticeId = noticeId;
        this.label = label;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (kind != 0) {
            equals = super.equals(obj);
        } else {
            if (this != obj) {
                boolean sameClass = obj instanceof CanvasNoticeAction;
                // Returns false for null, for any other class, and for a CanvasNoticeAction whose
                // kind is not 0. A kind 0 action therefore never equals one of another kind.
                if (sameClass ? !IntEquality.equalsInt(((CanvasNoticeAction) obj).kind, 0) : !sameClass) {
                    return false;
                }
                CanvasNoticeAction other = (CanvasNoticeAction) obj;
                // label is cast to String, so a kind 0 action with a non-String label throws
                // ClassCastException, and noticeId must not be null. reason may be null and is
                // compared null-safely.
                if (!noticeId.equals(other.noticeId) || !((String) label).equals((String) other.label)
                        || enabled != other.enabled || accent != other.accent
                        || !StringUtils.areEqual((String) reason, (String) other.reason)) {
                    return false;
                }
            }
            equals = true;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        if (kind != 0) {
            return super.hashCode();
        }
        // Hashes the same five fields that equals checks, so equal kind 0 actions hash alike. The
        // reason's hash, 0 when null, is added last without a further multiply.
        int base = noticeId.hashCode() * 31;
        base = (base + ((String) label).hashCode()) * 31;
        base = Helpers.hashBoolean(base, 31, enabled);
        base = Helpers.hashBoolean(base, 31, accent);
        String r = (String) reason;
        int rHash = (r == null) ? 0 : r.hashCode();
        return rHash + base;
    }

    @Override
    public final String toString() {
        if (kind != 0) {
            return super.toString();
        }
        // Produces text of the form CanvasNoticeAction(id=x, label=y, enabled=true, accent=false,
        // reason=...), with the reason and closing bracket appended by JsonHelper.appendBoth.
        StringBuilder sb1 = Helpers.buildStringBuilder("CanvasNoticeAction(id=", noticeId, ", label=", (String) label, ", enabled=");
        sb1.append(enabled);
        sb1.append(", accent=");
        sb1.append(accent);
        sb1.append(", reason=");
        return JsonHelper.appendBoth(sb1, (String) reason, ")");
    }
}
