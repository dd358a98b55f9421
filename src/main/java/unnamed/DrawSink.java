package unnamed;

/**
 * Takes each value handed to CallbackDispatcher kind 17.
 */
public interface DrawSink {
    void write(Object value);
}
