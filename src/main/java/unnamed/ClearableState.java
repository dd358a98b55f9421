package unnamed;

/** A state that can be emptied. */
public interface ClearableState {
    void clear();
}
