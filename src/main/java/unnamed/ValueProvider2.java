/*
 * Extends gz0 with a single getter that returns the held value as an Object.
 */
package unnamed;

public interface ValueProvider2 extends gz0 {
    Object getValue();
}
