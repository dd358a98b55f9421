/*
 * Declares a two-argument call that returns a single object result.
 */
package unnamed;

public interface Invocable2 extends FunctionMarker {
    Object call(Object first, Object second);
}
