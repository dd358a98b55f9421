package unnamed;

/** A state that can be put back to its start. */
public interface ResettableState {
    void reset();
}
