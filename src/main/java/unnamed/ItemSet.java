/*
 * Abstract set whose size delegates to count, so subclasses supply the element count once.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ItemSet extends AbstractSet implements Set, SizedCollection {
   public abstract int count();

   @Override
   public final int size() {
      return this.count();
   }
}
