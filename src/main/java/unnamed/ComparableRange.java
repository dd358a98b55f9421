/*
 * A range with Comparable start and end bounds that can report itself empty.
 */
package unnamed;

public interface ComparableRange {
   Comparable getStart();

   Comparable getEnd();

   boolean isEmpty();
}
