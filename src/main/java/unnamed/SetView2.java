/*
 * Joins Set, Collection and ClearableIterator into one type and adds no members.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetView2 extends Set, Collection, ClearableIterator {
}
