/*
 * Value object holding a palette menu's sections, a packed point, its owner and its JSON target,
 * with equality over those four fields. key is always the same object as owner, so leaving it out
 * of equals and hashCode changes neither result.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PaletteMenuState {
    public final JSONArray sections;

    /**
     * Packed long that is compared and printed through r61 instead of as a raw number.
     */
    public final long point;

    public final Object owner;

    public final JSONObject target;

    /** The anchor under the name the palette panel compares it by (PalettePanel: the menu is its own when key is its palette key). */
    public final Object key;

    public PaletteMenuState(JSONArray sections, long point, Object owner, JSONObject target) {
        super();
        this.sections = sections;
        this.point = point;
        this.owner = owner;
        this.target = target;
        this.key = owner;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof PaletteMenuState) {
                PaletteMenuState state = ((PaletteMenuState) other);
                // org.json's JSONArray and JSONObject do not override equals, so sections and
                // target match only when they are the same instances.
                if (this.sections.equals(state.sections) && r61.d(this.point, state.point)
                        && this.owner.equals(state.owner) && this.target.equals(state.target)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, covering the same four fields as equals.
        int hash = Helpers.hashLong(this.sections.hashCode() * 31, 31, this.point);
        int withOwner = (this.owner.hashCode() + hash) * 31;
        return this.target.hashCode() + withOwner;
    }

    @Override
    public final String toString() {
        // point is formatted by r61.i rather than printed as its raw long.
        String descr = r61.i(this.point);
        StringBuilder sb = new StringBuilder("PaletteMenuState(sections=");
        sb.append(this.sections);
        sb.append(", point=");
        sb.append(descr);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(")");
        return sb.toString();
    }
}
