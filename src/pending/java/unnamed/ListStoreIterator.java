/*
 * Holds the shared position state for iterators over an ElementCollection. index is the next slot
 * to visit, lastIndex is the slot remove may delete or -1, and expectedModCount is the
 * collection's modCount at the last sync.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ListStoreIterator {
   public int index;
   public int lastIndex;
   public int expectedModCount;
   public Object map;

   public int getShortAt(int i) {
      if (i < this.expectedModCount) {
         return ((ByteBuffer)map).getShort(lastIndex + i);
      }
      return 0;
   }
   public void checkForComodification() {
      if (((ElementCollection)map).modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   public void advanceToNextSlot() {
      // Negative slots are skipped, stopping at the first non-negative slot or at size, where
      // hasNext turns false.
      while(index < ((ElementCollection)map).size && ((ElementCollection)map).slots[index] < 0) {
         ++index;
      }
   }

   public boolean hasNext() {
      return index < ((ElementCollection)map).size;
   }

   public void remove() {
      ElementCollection mapCopy = (ElementCollection)map;
      checkForComodification();

      if (lastIndex != -1) {
         mapCopy.markModified();
         mapCopy.removeAt(lastIndex);
         lastIndex = -1;
         // Adopting the new modCount keeps this removal from failing the next check, and resetting
         // lastIndex to -1 blocks a second remove.
         expectedModCount = mapCopy.modCount;
         return;
      }

      EasingAndChecks.throwIllegalStateMessageOnly("Call next() before removing element from the iterator.");
   }

   public ListStoreIterator() {
      if (Factory.instance == null) {
         Factory.instance = new Factory(0);
      }
   }

   public ListStoreIterator(int unused) {
   }
}
