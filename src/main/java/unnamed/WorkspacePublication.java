/*
 * Holds a workspace snapshot made of two revisions, geometry, a JSON hint and a canvas bar, tagged
 * by kind. Only kind 1 gets value semantics: equals, hashCode and toString then cover all five
 * fields. Any other kind falls back to Object's identity-based versions.
 */
package unnamed;

import org.json.JSONObject;

public final class WorkspacePublication {
    public final byte kind;
    public final Object canvasBar;
    public final Object hint;
    public final long revision;
    public final Object geometry;
    public final long modelRevision;

    public WorkspacePublication(Object canvasBar, Object hint, long revision, Object geometry, long modelRevision, byte kind) {
        this.kind = kind;
        this.canvasBar = canvasBar;
        this.hint = hint;
        this.revision = revision;
        this.geometry = geometry;
        this.modelRevision = modelRevision;
    }

    @Override
    public final boolean equals(Object obj) {
        // Instances of any other kind are equal only to themselves.
        if (this.kind != 1) {
            return super.equals(obj);
        }
        if (this != obj) {
            if (obj instanceof WorkspacePublication) {
                WorkspacePublication toolbar = (WorkspacePublication) obj;
                // The other's kind is checked against 1 first. Geometry is compared with equals
                // and no null check, so a kind-1 instance needs non-null geometry, whereas hint
                // and canvasBar may be null.
                if (IntEquality.equalsInt(toolbar.kind, 1) &&
                    this.revision == toolbar.revision &&
                    this.modelRevision == toolbar.modelRevision &&
                    ((WorkspaceGeometry) this.geometry).equals((WorkspaceGeometry) toolbar.geometry) &&
                    Objects2.equalsNullable((JSONObject) this.hint, (JSONObject) toolbar.hint) &&
                    Objects2.equalsNullable((CanvasBar) this.canvasBar, (CanvasBar) toolbar.canvasBar)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (this.kind != 1) {
            return super.hashCode();
        }
        // Hashes the same fields that equals compares, in the order revision, modelRevision,
        // geometry, hint, canvasBar; a null hint or canvasBar adds 0.
        int revisionsHash = Helpers.hashLong(Long.hashCode(this.revision) * 31, 31, this.modelRevision);
        int result = (((WorkspaceGeometry) this.geometry).hashCode() + revisionsHash) * 31;
        JSONObject hint = (JSONObject) this.hint;
        int withHint = (result + (hint == null ? 0 : hint.hashCode())) * 31;
        CanvasBar canvasBar = (CanvasBar) this.canvasBar;
        return withHint + (canvasBar != null ? canvasBar.hashCode() : 0);
    }

    @Override
    public final String toString() {
        if (this.kind != 1) {
            return super.toString();
        }
        return "WorkspacePublication(revision=" + this.revision + ", modelRevision=" + this.modelRevision + ", geometry=" + this.geometry + ", hint=" + this.hint + ", canvasBar=" + this.canvasBar + ")";
    }
}
