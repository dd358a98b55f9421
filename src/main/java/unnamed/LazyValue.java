/*
 * Holds a value that is computed once, on first demand. value starts as the
 * EmptyMarker.UNINITIALIZED sentinel, and the first getValue runs the initializer and stores its
 * result. Later reads return the stored result.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements ts0, Serializable {
   public Action initializer;
   public Object value;

   /** A lazy value that runs initializer on the first read (a composition local's default). */
   public LazyValue(Action initializer) {
      this.initializer = initializer;
      this.value = EmptyMarker.UNINITIALIZED;
   }

   @Override
   public final boolean isInitialized() {
      return this.value != EmptyMarker.UNINITIALIZED;
   }

   @Override
   public final Object getValue() {
      Object current = this.value;

      if(current == EmptyMarker.UNINITIALIZED) {

         Action initializer = this.initializer;
         initializer.getClass();

         current = initializer.run();
         this.value = current;
         // Dropping the reference lets the initializer be collected; it is never run again.
         this.initializer = null;
      }

      return current;
   }

   @Override
   public final String toString() {
      String str;
      if(this.value != EmptyMarker.UNINITIALIZED) {
         str = String.valueOf(this.getValue());
      } else {
         // toString reports an unread value this way rather than running the initializer.
         str = "Lazy value not initialized yet.";
      }

      return str;
   }
}
