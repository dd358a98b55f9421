/*
 * A single shared BaseState instance that adds no members of its own.
 */
package unnamed;

public final class NoOpState extends BaseState {
    public static final NoOpState INSTANCE = new NoOpState();
}
