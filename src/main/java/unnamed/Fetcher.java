package unnamed;

/** The channel a {@link Segment} belongs to: told of each cell whose sender was cancelled, by its global index. */
public interface Fetcher {
    void onCellCancelled(long index);
}
