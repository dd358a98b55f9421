/*
 * Stores an immutable list of more than 32 elements as a trie of 32-slot arrays, plus a tail array
 * holding the last 1 to 32 elements. shift is 5 times the number of levels walked from root to
 * leaf. Every change copies only the arrays on the path it touches and returns a new vector, so
 * existing instances keep their contents. Middle inserts and removals shift elements through later
 * leaves, with a PlaceholderState carrying the element that crosses from one array to the next.
 * The tail is where elements enter and leave the trie.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends PersistentList {
   public final Object[] root;
   public final Object[] tail;
   public final int shift;
   public final int size;

   public PersistentVector(Object[] root, Object[] tail, int size, int shift) {
      this.root = root;
      this.tail = tail;
      this.size = size;
      this.shift = shift;
      boolean large;
      if(this.size() > 32) {
         large = true;
      } else {
         large = false;
      }

      // Smaller sizes are only reported; the vector is still built.
      if(!large) {
         StringBuilder message = (new StringBuilder()).append("Trie-based persistent vector should have at least 33 elements, got ");
         int currentSize = this.size();
         Diagnostics.warn(message.append(currentSize).toString());
      }

      int tailLength = tail.length;
   }

   /**
    * Inserts element at index within node's subtree and copies every array it changes. The element
    * pushed off the end of the last touched leaf is left in carry.value for the caller to place
    * further right. At a leaf, elements from slot onward move up one place and the former node[31]
    * falls out.
    */
   public static Object[] insertLeaf(Object[] node, int shift, int index, Object element, PlaceholderState carry) {
      int slot = TextRangeUtils.extractBits(index, shift);
      if(shift == 0) {
         Object[] copy;
         if(slot == 0) {
            copy = new Object[32];
         } else {
            copy = Arrays.copyOf(node, 32);
         }

         ArrayCopier.copy(node, copy, slot + 1, slot, 31);
         carry.value = node[31];
         copy[slot] = element;
         return copy;
      } else {
         Object[] copy = Arrays.copyOf(node, 32);
         int childShift = shift - 5;
         Object child = node[slot];
         child.getClass();
         // The target child goes first so that its overflow is already in carry when the following
         // children receive it at their index 0.
         copy[slot] = insertLeaf((Object[])child, childShift, index, element, carry);
         slot++;

         // The element pushed out of each child moves into the next one.
         for(; slot < 32 && copy[slot] != null; slot++) {
            Object next = node[slot];
            next.getClass();
            copy[slot] = insertLeaf((Object[])next, childShift, 0, carry.value, carry);
         }

         return copy;
      }
   }

   /**
    * Detaches the leaf that holds index and returns it in carry.value, together with a copy of
    * node with that slot cleared; sliceTo uses this to turn the trie's last leaf into the new
    * tail. A node left with nothing in slot 0 comes back as null, so its parent clears it too.
    */
   public static Object[] removeLeaf(Object[] node, int shift, int index, PlaceholderState carry) {
      int slot = TextRangeUtils.extractBits(index, shift);
      Object[] child;
      if(shift == 5) {
         carry.value = node[slot];
         child = null;
      } else {
         Object next = node[slot];
         next.getClass();
         child = removeLeaf((Object[])next, shift - 5, index, carry);
      }

      if(child == null && slot == 0) {
         return null;
      } else {
         Object[] copy = Arrays.copyOf(node, 32);
         copy[slot] = child;
         return copy;
      }
   }

   /**
    * Copies the path from node down to the leaf holding index and replaces only that slot;
    * siblings stay shared with the old trie.
    */
   public static Object[] setLeaf(Object[] node, int shift, int index, Object element) {
      int slot = TextRangeUtils.extractBits(index, shift);
      Object[] copy = Arrays.copyOf(node, 32);
      if(shift == 0) {
         copy[slot] = element;
      } else {
         Object child = copy[slot];
         child.getClass();
         copy[slot] = setLeaf((Object[])child, shift - 5, index, element);
      }

      return copy;
   }

   @Override
   public final int size() {
      return this.size;
   }

   /**
    * With size 40 the tail starts at 32. Index 35 only shifts the tail. Index 5 shifts the trie,
    * and the element pushed out of position 31 becomes the tail's first element through
    * appendTail(..., 0, carry.value).
    */
   @Override
   public final PersistentList insertAt(int index, Object element) {
      int size = this.size;
      ContextUtils.checkPositionIndex(index, size);
      PersistentList result;
      if(index == size) {
         result = this.append(element);
      } else {
         int tailOffset = this.tailOffset();
         Object[] root = this.root;
         if(index >= tailOffset) {
            result = this.appendTail(root, index - tailOffset, element);
         } else {
            PlaceholderState carry = new PlaceholderState(null);
            result = this.appendTail(insertLeaf(root, this.shift, index, element, carry), 0, carry.value);
         }
      }

      return result;
   }

   @Override
   public final PersistentList append(Object element) {
      int tailOffset = this.tailOffset();
      int size = this.size;
      int tailSize = size - tailOffset;
      Object[] root = this.root;
      Object[] tail = this.tail;
      PersistentVector result;
      if(tailSize < 32) {
         Object[] copy = Arrays.copyOf(tail, 32);
         copy[tailSize] = element;
         result = new PersistentVector(root, copy, ++size, this.shift);
      } else {
         Object[] newTail = new Object[32];
         newTail[0] = element;
         result = this.newRoot(root, tail, newTail);
      }

      return result;
   }

   @Override
   public final PersistentListBuilder builder() {
      return new PersistentListBuilder(this);
   }

   @Override
   public final PersistentList filter(ElementFilter filter) {
      PersistentListBuilder builder = new PersistentListBuilder(this);
      builder.removeAll(filter);
      return builder.build();
   }

   @Override
   public final PersistentList removeAt(int index) {
      ContextUtils.checkElementIndex(index, this.size());
      int tailOffset = this.tailOffset();
      int shift = this.shift;
      Object[] root = this.root;
      return index >= tailOffset ? this.sliceTo(root, tailOffset, shift, index - tailOffset) : this.sliceTo(this.popTail(root, shift, index, new PlaceholderState(this.tail[0])), tailOffset, shift, 0);
   }

   @Override
   public final Object get(int index) {
      ContextUtils.checkElementIndex(index, this.size());
      Object[] node;
      if(this.tailOffset() <= index) {
         node = this.tail;
      } else {
         node = this.root;
         // Each step descends one level using the part of index for that level; at the leaf, the
         // low five bits pick the element.
         for(int level = this.shift; level > 0; level -= 5) {
            Object child = node[TextRangeUtils.extractBits(index, level)];
            child.getClass();
            node = (Object[])child;
         }
      }

      return node[index & 31];
   }

   @Override
   public final PersistentList setAt(int index, Object element) {
      int size = this.size;
      ContextUtils.checkElementIndex(index, size);
      int tailOffset = this.tailOffset();
      Object[] root = this.root;
      Object[] tail = this.tail;
      int shift = this.shift;
      // A tail change copies only the tail and keeps the whole trie shared.
      if(tailOffset <= index) {
         Object[] copy = Arrays.copyOf(tail, 32);
         copy[index & 31] = element;
         return new PersistentVector(root, copy, size, shift);
      } else {
         Object[] newRoot = setLeaf(root, shift, index, element);
         return new PersistentVector(newRoot, tail, size, shift);
      }
   }

   /**
    * Inserts element at position index of the tail over the given root. With a full tail, the last
    * tail element is set aside first so the rest can shift up. The shifted tail is then pushed
    * into the trie, and the set-aside element starts a new tail.
    */
   public final PersistentVector appendTail(Object[] root, int index, Object element) {
      int tailOffset = this.tailOffset();
      int size = this.size;
      int tailSize = size - tailOffset;
      Object[] tail = this.tail;
      Object[] copy = Arrays.copyOf(tail, 32);
      if(tailSize < 32) {
         ArrayCopier.copy(tail, copy, index + 1, index, tailSize);
         copy[index] = element;
         return new PersistentVector(root, copy, size + 1, this.shift);
      } else {
         Object overflow = tail[31];
         --tailSize;
         ArrayCopier.copy(tail, copy, index + 1, index, tailSize);
         copy[index] = element;
         Object[] newTail = new Object[32];
         newTail[0] = overflow;
         return this.newRoot(root, copy, newTail);
      }
   }

   public final PersistentVector newRoot(Object[] root, Object[] fullTail, Object[] newTail) {
      int size = this.size;
      int shift = this.shift;
      PersistentVector result;
      // A full tree gets a new level above the old root.
      if(size >> 5 > 1 << shift) {
         Object[] grown = new Object[32];
         grown[0] = root;
         shift += 5;
         grown = this.pushTail(shift, grown, fullTail);
         result = new PersistentVector(grown, newTail, size + 1, shift);
      } else {
         root = this.pushTail(shift, root, fullTail);
         result = new PersistentVector(root, newTail, size + 1, shift);
      }

      return result;
   }

   @Override
   public final ListIterator listIterator(int index) {
      ContextUtils.checkPositionIndex(index, this.size);
      // Leaves count as a level, so shift 5 gives height 2.
      int height = this.shift / 5 + 1;
      Object[] root = this.root;
      Object[] tail = this.tail;
      int size = this.size;
      return new PersistentVectorIterator(root, tail, index, size, height);
   }

   /**
    * Places the full tail as a leaf along the path of index size - 1, the last element of that
    * tail, and creates missing inner nodes on the way.
    */
   public final Object[] pushTail(int shift, Object[] node, Object[] tail) {
      int slot = TextRangeUtils.extractBits(this.size() - 1, shift);
      Object[] copy;
      if(node != null) {
         copy = Arrays.copyOf(node, 32);
      } else {
         copy = new Object[32];
      }

      if(shift == 5) {
         copy[slot] = tail;
      } else {
         copy[slot] = this.pushTail(shift - 5, (Object[])copy[slot], tail);
      }

      return copy;
   }

   /**
    * Removes the element at index from this subtree and shifts later elements left across leaves.
    * carry.value enters at the end of each leaf and comes back out holding that leaf's removed or
    * first element.
    */
   public final Object[] popTail(Object[] node, int shift, int index, PlaceholderState carry) {
      int slot = TextRangeUtils.extractBits(index, shift);
      int last = 31;
      if(shift == 0) {
         Object[] copy;
         if(slot == 0) {
            copy = new Object[32];
         } else {
            copy = Arrays.copyOf(node, 32);
         }

         ArrayCopier.copy(node, copy, slot, slot + 1, 32);
         copy[31] = carry.value;
         carry.value = node[slot];
         return copy;
      }

      // In a partly filled node, the last used child is found from tailOffset - 1, the index of
      // the trie's final element.
      if(node[31] == null) {
         last = TextRangeUtils.extractBits(this.tailOffset() - 1, shift);
      }

      Object[] copy = Arrays.copyOf(node, 32);
      int childShift = shift - 5;
      int first = slot + 1;
      // Children right of the removed slot are shifted from the last one backwards.
      if(first <= last) {
         while(true) {
            Object child = copy[last];
            child.getClass();
            // Working from the last child back towards the slot, each leaf's first element is
            // carried to the end of the leaf before it.
            copy[last] = this.popTail((Object[])child, childShift, 0, carry);
            if(last == first) {
               break;
            }

            last--;
         }
      }

      Object child = copy[slot];
      child.getClass();
      copy[slot] = this.popTail((Object[])child, childShift, index, carry);
      return copy;
   }

   /**
    * Builds the vector without the tail element at index, one element shorter. When that element
    * is the tail's only one, the trie's last leaf becomes the new tail, and the trie drops a level
    * if only one child is left. A trie that is a single leaf is instead handed to
    * PersistentLists.of.
    */
   public final PersistentList sliceTo(Object[] root, int tailOffset, int shift, int index) {
      int tailSize = this.size - tailOffset;
      PersistentList result;
      if(tailSize == 1) {
         if(shift == 0) {
            Object[] leaf;
            if(root.length == 33) {
               leaf = Arrays.copyOf(root, 32);
            } else {
               leaf = root;
            }

            result = PersistentLists.of(leaf);
         } else {
            PlaceholderState carry = new PlaceholderState(null);
            Object[] newRoot = removeLeaf(root, shift, tailOffset - 1, carry);
            newRoot.getClass();
            Object last = carry.value;
            last.getClass();
            Object[] newTail = (Object[])last;
            if(newRoot[1] == null) {
               Object first = newRoot[0];
               first.getClass();
               Object[] lowered = (Object[])first;
               result = new PersistentVector(lowered, newTail, tailOffset, shift - 5);
            } else {
               result = new PersistentVector(newRoot, newTail, tailOffset, shift);
            }
         }
      } else {
         Object[] tail = this.tail;
         Object[] newTail = Arrays.copyOf(tail, 32);
         int lastIndex = tailSize - 1;
         // Elements after index move left one place; the last used slot is then cleared.
         if(index < lastIndex) {
            ArrayCopier.copy(tail, newTail, index, index + 1, tailSize);
         }

         newTail[lastIndex] = null;
         result = new PersistentVector(root, newTail, tailOffset + tailSize - 1, shift);
      }

      return result;
   }

   // Index of the first element kept in the tail.
   public final int tailOffset() {
      // Size 33 or 64 gives 32 and size 65 gives 64, so the tail always holds 1 to 32 elements.
      return this.size - 1 & -32;
   }

   public final int getSize() {
      return this.size;
   }

   public final PersistentList set(int index, Object element) {
      return setAt(index, element);
   }
}
