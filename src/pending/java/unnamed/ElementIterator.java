/*
 * Walks an ElementCollection by slot index. Depending on kind, it yields an IndexedEntry (0), the
 * slot's element (1) or the slot's value (any other kind). Each next checks for comodification
 * against the modCount captured at construction. It then records the returned index in lastIndex
 * and calls advanceToNextSlot before returning.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator extends ListStoreIterator implements Iterator, Marker {
   public final int kind;

   public ElementIterator(ElementCollection map, int kind) {
      super(0);
      this.kind = kind;
      this.map = map;
      // -1 means no element has been returned yet.
      this.lastIndex = -1;
      // Later changes to the collection's modCount are detected by checkForComodification on each
      // next.
      this.expectedModCount = map.modCount;
      // Called here so that index is set up before the first next.
      this.advanceToNextSlot();
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0: {
            this.checkForComodification();
            int index = this.index;
            Object result = null;
            ElementCollection collection = (ElementCollection) this.map;
            // If index has reached size, throwEmpty is called instead of returning an element.
            if (index < collection.size) {
               this.index = index + 1;
               this.lastIndex = index;
               // The entry holds the collection and the index instead of a copied element.
               result = new IndexedEntry(collection, index);
               this.advanceToNextSlot();
            } else {
               EasingAndChecks.throwEmpty();
            }

            return result;
         }
         case 1: {
            this.checkForComodification();
            int index = this.index;
            Object result = null;
            ElementCollection collection = (ElementCollection) this.map;
            if (index < collection.size) {
               this.index = index + 1;
               this.lastIndex = index;
               result = collection.elements[index];
               this.advanceToNextSlot();
            } else {
               EasingAndChecks.throwEmpty();
            }

            return result;
         }
         default: {
            this.checkForComodification();
            int index = this.index;
            Object result = null;
            ElementCollection collection = (ElementCollection) this.map;
            if (index < collection.size) {
               this.index = index + 1;
               this.lastIndex = index;
               Object[] values = collection.values;
               // lastIndex was just set to the old index, so this reads the same slot that kind 1
               // reads from elements.
               result = values[this.lastIndex];
               this.advanceToNextSlot();
            } else {
               EasingAndChecks.throwEmpty();
            }

            return result;
         }
      }
   }
}
