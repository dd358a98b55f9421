/*
 * Declares forward and backward offset searches, each with a bounded variant that takes an end
 * offset.
 */
package unnamed;

public interface OffsetNavigator {
    int findNext(int start);

    int findNextBounded(int end);

    int findPrev(int position);

    int findPrevBounded(int end);
}
