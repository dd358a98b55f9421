/*
 * Scoped task that hands every error it receives to DelayUtils.handleUncaught together with its
 * coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ReportingErrorHandler
  extends ScopedTask {
  @Override
  public final boolean onError(Throwable t) {
    DelayUtils.handleUncaught(context, t);
    return true;
  }
  
  public ReportingErrorHandler(CoroutineContext context, boolean parentHandlesException) {
    super(context, parentHandlesException);
  }
}
