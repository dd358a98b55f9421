/*
 * Action whose kind picks one of three results for an owner and render source: kind 0 builds data
 * under the traced "dataBuilder" task, kind 1 runs a kind-2 copy of itself under the traced
 * "positioner" task, and kind 2 computes root-relative bounds.
 */
package unnamed;

public final class ResultAction implements Action {
    public final byte kind;
    public final OwnerRef owner;
    public final RenderSource target;

    public ResultAction(OwnerRef ownerRef, RenderSource renderSource, byte kind) {
        this.kind = kind;
        this.owner = ownerRef;
        this.target = renderSource;
    }

    @Override // unnamed.Action0
    public final Object call() {
        RenderSource renderSource = this.target;
        OwnerRef ownerRef = this.owner;
        byte b = this.kind;
        if (b != 0) {
            if (b != 1) {
                Coordinates coordinates = (Coordinates) ownerRef.coordinatesRef.get();
                // Detached coordinates yield EMPTY; otherwise the source's bounds are shifted by
                // the coordinates' root position.
                if (!coordinates.isAttached()) {
                    return EvalCacheEntry.EMPTY;
                }
                return renderSource.boundsFor(coordinates).offsetBy(coordinates.localToRoot(0L));
            }
            NamedTask positionerTask = ownerRef.positionerTask;
            ResultAction placement = new ResultAction(ownerRef, renderSource, (byte) 2);
            RetainSupport retainSupport = new RetainSupport();
            ownerRef.tracer.trace("positioner", positionerTask, new RecycleAction(retainSupport, placement, (byte) 2));
            // The result is read as soon as trace returns, so trace has to run the action before
            // returning; an unset value makes throwUninitialized throw.
            Object result = retainSupport.value;
            if (result == null) {
                Objects2.throwUninitialized("result");
                throw null;
            }
            return (EvalCacheEntry) result;
        }
        NamedTask dataBuilderTask = ownerRef.dataBuilderTask;
        SafeParcelablesImpl safeParcelablesImpl = new SafeParcelablesImpl(renderSource, (byte) 2);
        RetainSupport retainSupport2 = new RetainSupport();
        ownerRef.tracer.trace("dataBuilder", dataBuilderTask, new RecycleAction(retainSupport2, safeParcelablesImpl, (byte) 2));
        Object result2 = retainSupport2.value;
        if (result2 == null) {
            Objects2.throwUninitialized("result");
            throw null;
        }
        return (BuiltData) result2;
    }
}
