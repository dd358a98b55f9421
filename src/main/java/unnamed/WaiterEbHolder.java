/*
 * Holds one Waiter in a final field and renders it as WaiterEB(waiter) in toString.
 */
package unnamed;
import kotlinx.coroutines.Waiter;

public final class WaiterEbHolder {
   public final Waiter waiter;

   public WaiterEbHolder(Waiter waiter) {
      this.waiter = waiter;
   }

   @Override
   public final String toString() {
      return "WaiterEB(" + this.waiter + ')';
   }
}
