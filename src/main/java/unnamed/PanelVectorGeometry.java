/*
 * Immutable pair of a surfaces map and a columns list, with equality, hashing and text defined
 * over both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PanelVectorGeometry {
    public final LinkedHashMap surfaces;
    public final ArrayList columns;

    public PanelVectorGeometry(LinkedHashMap surfaces, ArrayList columns) {
        this.surfaces = surfaces;
        this.columns = columns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelVectorGeometry)) {
            return false;
        }
        PanelVectorGeometry other = (PanelVectorGeometry) obj;
        // Both collections compare by content, so two instances built from equal maps and lists
        // are equal.
        if (!this.surfaces.equals(other.surfaces) || !this.columns.equals(other.columns)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes surfaces × 31 + columns, which agrees with equals so equal objects hash alike.
        return this.columns.hashCode() + (this.surfaces.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PanelVectorGeometry(surfaces=" + this.surfaces + ", columns=" + this.columns + ")";
    }
}
