package unnamed;

import java.util.Map;

/**
 * The saveable state holder (Compose's SaveableStateHolderImpl) as the app keeps it: the saved
 * states by key, restored from a saved map or started empty.
 */
public final class MapHolder {
    public final Map savedStates;

    public MapHolder(Map savedStates) {
        this.savedStates = savedStates;
    }
}
