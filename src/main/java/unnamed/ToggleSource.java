package unnamed;

/**
 * A state with an on flag and an active flag, as ActionInvoker kind 4 (runs its action while on)
 * and ValueConverter kind 0 (the inverse of active) read it.
 */
public interface ToggleSource {
    boolean isOn();

    boolean isActive();
}
