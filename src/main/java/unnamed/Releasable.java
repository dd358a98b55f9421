package unnamed;

/** Something an effect releases when it is disposed (CleanupTask2 kind 7). */
public interface Releasable {
    void release();
}
