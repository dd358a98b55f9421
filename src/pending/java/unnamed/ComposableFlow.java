/*
 * A channel-flow transform that keeps a three-argument content function beside the upstream flow.
 * create makes a copy with a new context, capacity and overflow policy, and keeps the same content
 * and upstream. collectUpstream runs a SuspendPresetTask inside a coroutine scope for the
 * collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class ComposableFlow extends FlowTransform {
    public final Function3 content;

    public ComposableFlow(Function3 content, NodeHost flow, CoroutineContext context, int capacity, int onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
        this.content = content;
    }

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, int bufferOverflow) {
        // Called when the buffer or context settings change; it returns a new instance rather than
        // changing this one.
        return new ComposableFlow(this.content, this.flow, context, capacity, bufferOverflow);
    }

    @Override
    public final Object collectUpstream(SuspendAction collector, Continuation continuation) {
        Object result = ContextUtils.coroutineScope(new SuspendPresetTask(collector, this, null, (byte) 21), continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other
        // finished result becomes Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
