/*
 * A Set view over a BackingMap that answers size, membership and iteration from the map itself.
 * Both modes report source.size. Iterators walk source.table through eight PairIterator levels
 * whose mode byte tracks this view's.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// A non-zero mode makes this a view of the map's keys, zero a view of its entries.
public final class MapView extends AbstractView implements ViewSet {
   public final byte mode;
   public final BackingMap source;

   public MapView(BackingMap source, byte mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final int size() {
      int size;
      if (this.mode != 0) {
         size = this.source.size;
      } else {
         size = this.source.size;
      }

      return size;
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      if (this.mode != 0) {
         found = this.source.containsKey(element);
      } else if (!(element instanceof Map.Entry)) {
         found = false;
      } else {
         Map.Entry entry = (Map.Entry)element;
         Object value = this.source.get(entry.getKey());
         // A non-null stored value must equal the entry's value. A null entry value counts only
         // when the key is present, because a null from get alone does not show the key exists.
         // Example: map {a=null} contains (a, null) but not (b, null).
         if (value != null) {
            found = value.equals(entry.getValue());
         } else if (entry.getValue() == null && this.source.containsKey(entry.getKey())) {
            found = true;
         } else {
            found = false;
         }
      }

      return found;
   }

   @Override
   public final Iterator iterator() {
      Iterator result;
      if (this.mode != 0) {
         HashTable table = this.source.table;
         // Eight levels are preallocated, each with its own PairIterator; the keys branch builds
         // them with mode 1 and the entries branch with mode 0.
         ReadOnlyArrayIterator[] levels = new ReadOnlyArrayIterator[8];

         int index;
         for(index = 0; index < 8; ++index) {
            levels[index] = new PairIterator((byte)1);
         }

         result = new ArrayLayoutNode(table, levels);
      } else {
         HashTable table = this.source.table;
         ReadOnlyArrayIterator[] levels = new ReadOnlyArrayIterator[8];

         for(int index = 0; index < 8; ++index) {
            levels[index] = new PairIterator((byte)0);
         }

         result = new ArrayLayoutNode(table, levels);
      }

      return result;
   }
}
