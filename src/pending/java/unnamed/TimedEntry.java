/*
 * An EntryBase with a mutable pointer change and a long timestamp.
 */
package unnamed;

public final class TimedEntry extends EntryBase {
    public PointerInputChange source;
    public long timestamp;
}
