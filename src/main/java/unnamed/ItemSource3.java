/*
 * Supplies a list of items for an index and reports whether it is empty.
 */
package unnamed;

import java.util.List;

public interface ItemSource3 {
   List itemsAt(Integer index);

   boolean isEmpty();
}
