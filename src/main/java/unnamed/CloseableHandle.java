/*
 * Declares a single close() method that takes no arguments and returns nothing; each implementer
 * decides what closing does.
 */
package unnamed;

public interface CloseableHandle {
    void close();
}
