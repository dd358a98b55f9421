package unnamed;

import android.view.ViewStructure;

/**
 * A platform view structure, wrapped as the content capture events carry it.
 */
public final class StructureCompat {
    public final ViewStructure structure;

    public StructureCompat(ViewStructure structure) {
        this.structure = structure;
    }
}
