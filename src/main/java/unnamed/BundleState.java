package unnamed;

import java.util.Map;

/**
 * The values of a saved state handle, keyed by name, as they were read from the restored bundle.
 */
public final class BundleState {
    public final Map values;

    public BundleState(Map values) {
        this.values = values;
    }
}
