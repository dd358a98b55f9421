/*
 * Value object describing where an action came from: a token, a JSON source, a label, bounds, a
 * priority and an optional context. equals compares all six fields, and hashCode folds them in the
 * same order with a multiplier of 31. The token must not be null, and equals and hashCode also
 * call methods on source, label and bounds.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

public final class ActionSource {
    public final Object token;
    public final JSONObject source;
    public final String label;
    public final Bounds bounds;
    public final Function0 context;
    public final int priority;

    public ActionSource(Object token, JSONObject source, String label, Bounds bounds, int priority, Function0 context) {
        this.token = token;
        // getClass throws NullPointerException for a null token, though only after the field has
        // already been assigned.
        token.getClass();
        this.source = source;
        this.label = label;
        this.bounds = bounds;
        this.priority = priority;
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionSource)) {
                return false;
            }
            ActionSource other = (ActionSource) obj;
            // Token and context go through yt0.x. Source, label and bounds use their own equals,
            // and priority is compared with !=.
            if (!yt0.x(this.token, other.token) || !this.source.equals(other.source) || !this.label.equals(other.label) || !this.bounds.equals(other.bounds) || this.priority != other.priority || !yt0.x(this.context, other.context)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, giving ((t*31 + s)*31 + l)*31 + b
        // before the priority is mixed in.
        int hashCode = this.token.hashCode() * 31;
        int hashCode2 = (this.source.hashCode() + hashCode) * 31;
        int hashCode3 = (this.label.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.bounds.hashCode() + hashCode3) * 31;

        int hashCode5 = HashUtils2.mixInt(this.priority, hashCode4, 31);

        Function0 context = this.context;
        // A null context adds 0, matching equals, which passes context to yt0.x.
        return hashCode5 + (context == null ? 0 : context.hashCode());
    }

    @Override
    public final String toString() {
        Object token = this.token;
        JSONObject source = this.source;
        String label = this.label;
        Bounds bounds = this.bounds;
        int priority = this.priority;
        Function0 context = this.context;

        return "Source(token=" + token + ", source=" + source + ", label=" + label +
                ", bounds=" + bounds + ", priority=" + priority + ", context=" + context + ")";
    }
}
