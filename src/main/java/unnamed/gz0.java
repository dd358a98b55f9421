package unnamed;

/**
 * The supertype that ValueProvider2 extends; it declares no members of its own.
 */
public interface gz0 {
}
