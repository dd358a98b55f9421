/*
 * Wraps an optional py1 delegate, forwarding most queries to it, or to ContextRegistry.ROOT when
 * none is given, while keeping its own Transformer context. That context is merged once at
 * construction from the given transformer and the delegate's context, or the root's. u merges a
 * further transformer into it and then either hands the result to the delegate or wraps the
 * delegate's result with it. k and l are unsupported.
 */
package unnamed;

public final class ContextualDelegate extends py1
{
    public final py1 delegate;
    public final boolean inheritsContext;
    public final long creationTime;
    public final boolean cancelDelegate;
    public Transformer context;

    public ContextualDelegate(final py1 delegate, final Transformer transformer, final boolean inheritsContext, final boolean cancelDelegate) {
        super(0L, Status.EMPTY);
        final TransformDispatcher dispatcher = ContextRegistry.DISPATCHER;
        this.delegate = delegate;
        this.inheritsContext = inheritsContext;
        this.cancelDelegate = cancelDelegate;
        Transformer inherited;
        // inherited falls back to the root's context both when there is no delegate and when the
        // delegate reports a null context.
        if (delegate == null || (inherited = delegate.e()) == null) {
            inherited = ContextRegistry.ROOT.e;
        }
        this.context = ContextRegistry.mergeContexts(transformer, inherited, inheritsContext);
        // creationTime stores the value returned by currentThreadId on the constructing thread.
        this.creationTime = CanvasComposeKt.currentThreadId();
    }

    @Override
    public final void c() {
        // Sets the inherited c flag on this wrapper first; the delegate is cancelled only when
        // cancelDelegate is set.
        super.c = true;
        if (this.cancelDelegate) {
            final py1 delegate = this.delegate;
            if (delegate != null) {
                delegate.c();
            }
        }
    }

    @Override
    public final void n(final FlagHolder2 flagHolder2) {
        this.getDelegate().n(flagHolder2);
    }

    @Override
    public final void k() {
        CanvasComposeUtils.unsupportedOperation();
        throw null;
    }

    @Override
    public final void l() {
        CanvasComposeUtils.unsupportedOperation();
        throw null;
    }

    @Override
    public final Status d() {
        return this.getDelegate().d();
    }

    @Override
    public final Transformer i() {
        return null;
    }

    @Override
    public final long g() {
        return this.getDelegate().g();
    }

    @Override
    public final boolean f() {
        return this.getDelegate().f();
    }

    @Override
    public final Transformer e() {
        return this.context;
    }

    public final py1 getDelegate() {
        final py1 delegate = this.delegate;
        py1 result;
        if (delegate == null) {
            result = ContextRegistry.ROOT;
        }
        else {
            result = delegate;
        }
        return result;
    }

    @Override
    public final py1 u(final Transformer transformer) {
        final Transformer merged = ContextRegistry.mergeContexts(transformer, this.context, true);
        if (this.inheritsContext) {
            // With inheritsContext the merged context goes to the delegate. Otherwise the delegate
            // is asked with null, and wrapWithContext applies the merged context to its result.
            return this.getDelegate().u(merged);
        }
        return ContextRegistry.wrapWithContext(this.getDelegate().u((Transformer)null), merged, true);
    }

    @Override
    public final void m() {
        this.getDelegate().m();
    }
}
