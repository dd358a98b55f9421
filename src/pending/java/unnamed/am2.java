/*
 * Tracks a pair of loading flags and runs a collector inside the held scope. isLoading is true
 * when either BoolState value is true, and reset clears only the job value. collectState returns
 * the coroutine-suspended marker when the scoped run suspends, and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;

public final class am2 {
   public final ScopeHolder scope;
   public Job job;
   public final BoolState state;

   public am2(ScopeHolder scopeHolder) {
      this.scope = scopeHolder;
      this.state = new BoolState(Boolean.FALSE);
   }

   public final void reset() {
      BoolState state = this.state;
      state.job.setValue(Boolean.FALSE);
   }

   public final boolean isLoading() {
      BoolState holder = this.state;
      return (Boolean) holder.state.getValue() || (Boolean) holder.job.getValue();
   }

   public final Object collectState(PrintAdapter adapter, Continuation continuation) {
      LoadingCollector loadingCollector = new LoadingCollector(this, null, 2);
      CollectAction collector = new CollectAction(this, loadingCollector, adapter, null);
      ScopeHolder scopeHolder = this.scope;
      scopeHolder.getClass();
      // Passing the marker back lets the caller suspend; any other result is replaced by Unit.
      Object result = MathUtils.runScoped(new CollectFlow(adapter, scopeHolder, collector, null), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
