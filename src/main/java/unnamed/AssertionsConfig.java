package unnamed;

import java.util.WeakHashMap;

public abstract class AssertionsConfig {
   /**
    * Always false. It is set only in the static initializer.
    */
   static final boolean assertionsOff;

   static {
      assertionsOff = false;
      // The map is created and discarded right away.
      new WeakHashMap<>(0);
   }
}
