/*
 * Returns a new CaptureScope for every request, ignoring both the owner and the parameters.
 */
package unnamed;

public final class CaptureScopeFactory implements ScopeFactory {
    @Override
    public final Scope createScope(ScopeOwner owner, ScopeParams params) {
        return new CaptureScope();
    }
}
