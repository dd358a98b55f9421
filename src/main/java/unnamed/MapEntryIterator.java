/*
 * Walks an IndexedMap by position and serves at once as the iterator and as the entry that next
 * returns. The entry methods work only while entryValid is set; next sets it and remove clears it.
 * Otherwise they call Logger.unsupported and return null, false or 0. remove deletes the current
 * position and moves both counters back by one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
   public final IndexedMap map;
   public boolean entryValid;
   /**
    * Position of the final element. It starts at size minus one and drops by one on each remove.
    */
   public int last;
   public int index;

   public MapEntryIterator(IndexedMap map) {
      this.map = map;
      this.last = map.size - 1;
      // Starting at -1 makes the first next land on position 0. For an empty map last is also -1,
      // so hasNext is false.
      this.index = -1;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = false;
      if(this.entryValid) {
         if(other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            if(Objects2.equals(entry.getKey(), this.map.keyAt(this.index)) && Objects2.equals(entry.getValue(), this.map.valueAt(this.index))) {
               same = true;
            }
         }
      } else {
         Logger.unsupported("This container does not support retaining Map.Entry objects");
      }

      return same;
   }

   @Override
   public final Object getKey() {
      Object key;
      if(this.entryValid) {
         key = this.map.keyAt(this.index);
      } else {
         Logger.unsupported("This container does not support retaining Map.Entry objects");
         key = null;
      }

      return key;
   }

   @Override
   public final Object getValue() {
      Object value;
      if(this.entryValid) {
         value = this.map.valueAt(this.index);
      } else {
         Logger.unsupported("This container does not support retaining Map.Entry objects");
         value = null;
      }

      return value;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.last;
   }

   @Override
   public final int hashCode() {
      int hash = 0;
      if(this.entryValid) {
         Object key = this.map.keyAt(this.index);
         Object value = this.map.valueAt(this.index);
         int valueHash = 0;
         int keyHash;
         if(key == null) {
            keyHash = 0;
         } else {
            keyHash = key.hashCode();
         }

         if(value != null) {
            valueHash = value.hashCode();
         }

         // Key and value hashes are combined with XOR, and a null counts as 0, as Map.Entry
         // specifies.
         hash = valueHash ^ keyHash;
      } else {
         Logger.unsupported("This container does not support retaining Map.Entry objects");
      }

      return hash;
   }

   @Override
   public final Object next() {
      // The returned entry is this same object, so a caller keeping it sees the new position after
      // the next call to next.
      MapEntryIterator entry = this;
      if(this.hasNext()) {
         ++this.index;
         this.entryValid = true;
      } else {
         // Past the end this calls Logger.noSuchElement, and the value returned is null.
         Logger.noSuchElement();
         entry = null;
      }

      return entry;
   }

   @Override
   public final void remove() {
      if(this.entryValid) {
         IndexedMap map = this.map;
         int position = this.index;
         map.removeAt(position);
         // Example: removing at index 2 with last 4 leaves index 1 and last 3, so the next call to
         // next reads position 2 again.
         --this.index;
         --this.last;
         // A second remove before another next throws IllegalStateException.
         this.entryValid = false;
      } else {
         throw new IllegalStateException();
      }
   }

   @Override
   public final Object setValue(Object value) {
      Object previous;
      if(this.entryValid) {
         previous = this.map.setValueAt(this.index, value);
      } else {
         Logger.unsupported("This container does not support retaining Map.Entry objects");
         previous = null;
      }

      return previous;
   }

   @Override
   public final String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
