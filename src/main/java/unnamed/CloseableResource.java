package unnamed;

/** A resource that an effect closes when it leaves the composition (CleanupTask2 kind 4). */
public interface CloseableResource {
    void close();
}
