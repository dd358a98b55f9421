/*
 * Array iterator over the given descriptor and iterators, with all of its behavior coming from
 * BaseArrayIterator.
 */
package unnamed;

public final class ArrayLayoutNode extends BaseArrayIterator {
   public ArrayLayoutNode(ArrayDescriptor descriptor, ReadOnlyArrayIterator[] iterators) {
      super(descriptor, iterators);
   }
}
