package unnamed;

/**
 * The last press on a bubble, kept to tell a double tap from a single one: which bubble (id), when
 * (time, in milliseconds) and where (pos, an Offset).
 */
public final class PendingTap {
    public final Object id;
    public final Object time;
    public final Object pos;

    public PendingTap(Object id, Object time, Object pos) {
        this.id = id;
        this.time = time;
        this.pos = pos;
    }
}
