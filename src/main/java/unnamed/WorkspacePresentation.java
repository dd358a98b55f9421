/*
 * Immutable pairing of an optional preview JSON object with a reply Function, with equality,
 * hashing and toString over both fields.
 */
package unnamed;

import org.json.JSONObject;

public final class WorkspacePresentation {
    public final JSONObject preview;
    public final Function reply;

    public WorkspacePresentation(JSONObject jSONObject, Function function) {
        this.preview = jSONObject;
        this.reply = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspacePresentation)) {
            return false;
        }
        WorkspacePresentation paperWorkspacePresentation = (WorkspacePresentation) obj;
        return Strings.areEqual(this.preview, paperWorkspacePresentation.preview) && this.reply.equals(paperWorkspacePresentation.reply);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        JSONObject jSONObject = this.preview;
        // A null preview hashes as 0. reply must be non-null, because equals and hashCode call its
        // methods directly.
        return this.reply.hashCode() + ((jSONObject == null ? 0 : jSONObject.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WorkspacePresentation(preview=" + this.preview + ", reply=" + this.reply + ")";
    }
}
