/*
 * Flow stage that collects items from a NodeHost and chooses how to run that collection. When
 * capacity is -3, collect merges this stage's context into the collector's: if nothing changes, it
 * collects upstream in place; if only the Job differs, it runs the collection undispatched in the
 * merged context, wrapping the collector so emissions carry the caller's context. Otherwise it
 * falls back to the channel-based collect of ChannelFlowBase, which reaches upstream through
 * flowCollect. Every path returns the suspension marker unchanged, or Unit once done.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class FlowTransform extends ChannelFlowBase {
    public final NodeHost host;

    public FlowTransform(NodeHost nodeHost, CoroutineContext coroutineContext, int i, int i2) {
        super(coroutineContext, i, i2);
        this.host = nodeHost;
    }

    @Override
    public final Object collect(SuspendAction flowCollector, Continuation continuation) {
        int i = this.capacity;
        Unit unit = VoidResult.INSTANCE;
        if (i == -3) {
            CoroutineContext context = continuation.getContext();
            ComposeNode composeNode = new ComposeNode((byte) 2);
            CoroutineContext coroutineContext = this.context;
            // The fold with the ComposeNode predicate decides how the contexts merge: a plain plus
            // when it reports false, CollectionUtils.plusContext when it reports true.
            CoroutineContext context2 = !((Boolean) coroutineContext.fold(composeNode, Boolean.FALSE)).booleanValue() ? context.plus(coroutineContext) : CollectionUtils.plusContext(context, coroutineContext);
            if (StringUtils.isEqual(context2, context)) {
                Object objCollectUpstream = collectUpstream(flowCollector, continuation);
                return objCollectUpstream == SuspendState.COROUTINE_SUSPENDED ? objCollectUpstream : unit;
            }
            JobKey jobKey = JobKey.INSTANCE;
            // Contexts equal once the Job key is removed means only the Job differs, so no
            // dispatcher switch is needed and the collection can run undispatched.
            if (StringUtils.isEqual(context2.minusKey(jobKey), context.minusKey(jobKey))) {
                CoroutineContext context3 = continuation.getContext();
                boolean isTagged = flowCollector instanceof TaggedAction;
                // The collector is wrapped unless it is a TaggedAction with tag 5, as flowCollect
                // creates, or a TaggedCounter with tag 0.
                if (isTagged ? !IntEquality.equalsInt(((TaggedAction) flowCollector).tag, 5) : !isTagged) {
                    boolean isCounter = flowCollector instanceof TaggedCounter;
                    if (isCounter ? !IntEquality.equalsInt(((TaggedCounter) flowCollector).tag, 0) : !isCounter) {
                        flowCollector = new ContextCollector(flowCollector, context3);
                    }
                }
                Object objCollectInContext = ChannelFlowKt.withContextUndispatched(context2, flowCollector, ThreadContextKt.threadContextElements(context2), new CoroutineStep(this, null, (byte) 11), continuation);
                return objCollectInContext == SuspendState.COROUTINE_SUSPENDED ? objCollectInContext : unit;
            }
        }
        Object objCollect = super.collect(flowCollector, continuation);
        return objCollect == SuspendState.COROUTINE_SUSPENDED ? objCollect : unit;
    }

    @Override
    public final Object flowCollect(SendScope sendScope, Continuation continuation) {
        // Wraps the send scope in a TaggedAction with tag 5, the tag collect checks before
        // wrapping a collector.
        Object objCollectUpstream = collectUpstream(new TaggedAction(sendScope, (byte) 5), continuation);
        return objCollectUpstream == SuspendState.COROUTINE_SUSPENDED ? objCollectUpstream : VoidResult.INSTANCE;
    }

    public Object collectUpstream(SuspendAction suspendAction, Continuation continuation) {
        // Delegates to the host; subclasses may override this to change what is collected.
        Object objCollect = this.host.collect(suspendAction, continuation);
        return objCollect == SuspendState.COROUTINE_SUSPENDED ? objCollect : VoidResult.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.host + " -> " + super.toString();
    }
}
