/*
 * A StateBase holding the given value, with nothing added.
 */
package unnamed;

public final class PlaceholderState extends StateBase {
    public PlaceholderState(Object value) {
        super(value);
    }
}
