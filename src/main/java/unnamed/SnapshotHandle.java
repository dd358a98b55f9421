package unnamed;

/** A snapshot held by a composable, disposed when its effect leaves the composition (SwitchFunction kind 15). */
public interface SnapshotHandle {
    void dispose();
}
