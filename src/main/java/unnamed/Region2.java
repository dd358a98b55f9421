package unnamed;

import org.json.JSONObject;

/**
 * Value type whose equality and hash cover all nine fields. The token must be non-null, while
 * action and context may be null.
 */
public class Region2 extends PanelState {
    public final Object token;
    public final JSONObject action;
    public final Rect2 bounds;
    public final int z;
    public final int priority;
    public final JSONObject context;
    public final int cursor;
    public final boolean holdToDrag;
    public final int depth;

    /** The same fields under the names the drag modifiers' side effect reads them by (CacheEntryUpdate): item the token, data the action, source the bounds, version the depth. */
    public final Object item;
    /** The token as the key it is stored under in the drag state's region map (PanelDragHandler.matchesPanel). */
    public final Object key;
    public final JSONObject data;
    public final Rect2 source;
    public final int version;
    /** Not holdToDrag (EntryRegistrar's enabled), under the name the canvas view's pointer icon reads (HostComposeView: a locked region shows the arrow instead of its cursor). */
    public final boolean locked;

    public Region2(Object token, JSONObject action, Rect2 bounds, int z, int priority, JSONObject context, int cursor, boolean holdToDrag, int depth) {
        // The getClass() call throws NullPointerException on a null token at construction. This
        // lets equals and hashCode dereference token without checks.
        token.getClass();
        this.token = token;
        this.action = action;
        this.bounds = bounds;
        this.z = z;
        this.priority = priority;
        this.context = context;
        this.cursor = cursor;
        this.holdToDrag = holdToDrag;
        this.depth = depth;
        this.item = token;
        this.key = token;
        this.data = action;
        this.source = bounds;
        this.version = depth;
        this.locked = !holdToDrag;
        this.copyRegion(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Region2)) {
            return false;
        }
        Region2 region2 = (Region2) other;
        // Action and context are compared null-safely. Bounds is dereferenced, so it must be
        // non-null.
        return this.token.equals(region2.token) && StringUtils.equalsNullSafe(this.action, region2.action) && this.bounds.equals(region2.bounds) && this.z == region2.z && this.priority == region2.priority && StringUtils.equalsNullSafe(this.context, region2.context) && this.cursor == region2.cursor && this.holdToDrag == region2.holdToDrag && this.depth == region2.depth;
    }

    @Override
    public final int hashCode() {
        // A null action or context adds 0 to the hash, which matches equals treating two nulls as
        // equal.
        int hashCode = (this.token.hashCode() * 31) + (this.action == null ? 0 : this.action.hashCode());
        int hashInt = Helpers.hashInt(this.z, (this.bounds.hashCode() + (hashCode * 31)) * 31, 31);
        JSONObject jSONObject = this.context;
        int hashBoolean = Helpers.hashBoolean(Helpers.hashInt(this.cursor, (Helpers.hashInt(this.priority, hashInt, 31) + (jSONObject != null ? jSONObject.hashCode() : 0)) * 31, 31), 31, this.holdToDrag);
        return Integer.hashCode(this.depth) + hashBoolean;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Region(token=");
        sb.append(this.token);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", bounds=");
        sb.append(this.bounds);
        sb.append(", z=");
        sb.append(this.z);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", holdToDrag=");
        sb.append(this.holdToDrag);
        sb.append(", depth=");
        sb.append(this.depth);
        sb.append(")");
        return sb.toString();
    }
}
