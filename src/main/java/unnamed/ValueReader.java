package unnamed;

/** A holder whose current value is read (the StateFlow side of a shared flow). */
public interface ValueReader {
    Object getValue();
}
