/*
 * Pairs a two-argument match test with a visit of a ReadOnlyCollection.
 */
package unnamed;

public interface ValueVisitor {
    boolean matches(Object obj, Object other);

    void accept(ReadOnlyCollection collection);
}
