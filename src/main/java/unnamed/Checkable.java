package unnamed;

/**
 * Whether something is ready (ReadyCheckable answers not ready unless its implementer says otherwise).
 */
public interface Checkable {
    boolean isReady();
}
