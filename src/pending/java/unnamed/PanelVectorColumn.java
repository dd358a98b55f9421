/*
 * Immutable record of an integer id, a set of groups, a bounds JSON object and a PanelShape,
 * compared and hashed over all four fields.
 */
package unnamed;

import java.util.Set;

import org.json.JSONObject;

public final class PanelVectorColumn {
    public final Set groups;
    public final int id;
    public final PanelShape shape;
    public final JSONObject bounds;

    public PanelVectorColumn(int i, Set set, JSONObject jSONObject, PanelShape panelShape) {
        this.id = i;
        this.groups = set;
        this.bounds = jSONObject;
        this.shape = panelShape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelVectorColumn)) {
            return false;
        }
        PanelVectorColumn panelVectorColumn = (PanelVectorColumn) obj;
        // shape is compared by reference, while groups and bounds use equals. groups and bounds
        // must be non-null for equals, and all three for hashCode.
        return this.id == panelVectorColumn.id && this.groups.equals(panelVectorColumn.groups) && this.bounds.equals(panelVectorColumn.bounds) && this.shape == panelVectorColumn.shape;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the order id, groups, bounds, shape as h = h*31 + next; for example
        // an id of 1 gives 31 before the hash of groups is added.
        return this.shape.hashCode() + ((this.bounds.hashCode() + ((this.groups.hashCode() + (Integer.hashCode(this.id) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PanelVectorColumn(id=" + this.id + ", groups=" + this.groups + ", bounds=" + this.bounds + ", shape=" + this.shape + ")";
    }
}
