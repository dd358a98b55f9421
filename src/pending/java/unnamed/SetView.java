/*
 * Presents an ObjectSet as a Kotlin mutable Set, with reads and writes going to the same wrapped
 * set. Bulk operations report a change by comparing the element count before and after. retainAll
 * walks the set's metadata directly, eight one-byte slots per long, and removes each occupied slot
 * whose element the given collection lacks.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableSet;

public final class SetView implements KMutableSet, Set, CollectionMarker {
   public final ObjectSet set;
   public final ObjectSet mutableSet;

   public SetView(ObjectSet set) {
      this.set = set;
      this.mutableSet = set;
   }

   @Override
   public final boolean add(Object element) {
      return this.mutableSet.add(element);
   }

   @Override
   public final boolean addAll(Collection elements) {
      ObjectSet mutableSet = this.mutableSet;
      int count = mutableSet.count;
      Iterator iterator = elements.iterator();
      while (iterator.hasNext()) {
         mutableSet.addElement(iterator.next());
      }

      // Duplicates and elements already present leave count unchanged: adding [a, a] to an empty
      // set raises count by 1 and returns true, and adding [a] again returns false.
      return count != mutableSet.count;
   }

   @Override
   public final void clear() {
      this.mutableSet.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.set.contains(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      for (Object element : elements) {
         if (!this.set.contains(element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            // Only another SetView of exactly this class can be equal, and the two are compared by
            // their wrapped sets.
            if (SetView.class == otherClass) {
               SetView view = (SetView) other;
               return this.set.equals(view.set);
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.set.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.set.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new ChildIterator(this);
   }

   @Override
   public final boolean remove(Object element) {
      return this.mutableSet.remove(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      ObjectSet mutableSet = this.mutableSet;
      int count = mutableSet.count;
      for (Object element : elements) {
         mutableSet.removeElement(element);
      }

      return count != mutableSet.count;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      ObjectSet mutableSet = this.mutableSet;
      Object[] keys = mutableSet.elements;
      int count = mutableSet.count;
      long[] metadata = mutableSet.metadata;
      int lastGroup = metadata.length - 2;
      boolean removed = false;
      if (lastGroup >= 0) {
         int group = 0;

         while (true) {
            long slots = metadata[group];
            // Skips groups in which every slot is empty or deleted.
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // Every group before the last scans 8 slots and the last scans 7, because the sign
               // bit of ~(group - lastGroup) is set only when group equals lastGroup: a difference
               // of -3 gives ~(-3) = 2 and 8 slots, while 0 gives -1 and 7 slots.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  // A byte below 128 has its high bit clear, which marks an occupied slot; the
                  // element index is group * 8 + slot.
                  if ((0xffL & slots) < 128L) {
                     int index = (group << 3) + slot;
                     if (!ListUtils.containsElement((Iterable) elements, keys[index])) {
                        mutableSet.removeElementAt(index);
                     }
                  }

                  slots >>= 8;
               }

               if (slotCount != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            group++;
         }
      }

      // Returns true only when at least one element was removed, judged by the count alone.
      return count != mutableSet.count ? true : removed;
   }

   @Override
   public final int size() {
      return this.set.count;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return CollectionToArray.toArray(this, array);
   }

   @Override
   public final String toString() {
      return this.set.toString();
   }

   @Override
   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }
}
