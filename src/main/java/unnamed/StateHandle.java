package unnamed;

/**
 * The saved state handle of a view model (androidx.lifecycle's SavedStateHandle as the app keeps
 * it): restoreFromBundles makes one from the restored and default bundles, and
 * createSavedStateHandle keeps it per view-model key.
 */
public final class StateHandle {
    /* the kind this handle was made as; handles made from bundles are kind 0 */
    public final int source;
    /* the values the handle holds (a BundleState) */
    public Object state;

    public StateHandle(byte kind) {
        this.source = kind;
    }
}
