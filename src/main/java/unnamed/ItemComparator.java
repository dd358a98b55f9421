/*
 * Decides a yes-or-no relation between a base Bounds and a comparison Bounds.
 */
package unnamed;

public interface ItemComparator {
    boolean compare(Bounds baseItem, Bounds comparisonItem);
}
