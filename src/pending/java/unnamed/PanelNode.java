/*
 * Wraps an upstream flow as a channel-flow stage. create builds a new PanelNode over the same flow
 * with the given coroutine context and buffer settings, and produceChannelOrNull hands back that
 * wrapped flow.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class PanelNode extends FlowTransform {
    @Override
    public final ChannelFlow create(CoroutineContext context, int boundedBufferSize, int onBufferOverflow) {
        return new PanelNode(this.flow, context, boundedBufferSize, onBufferOverflow);
    }

    @Override
    public final NodeHost produceChannelOrNull() {
        return this.flow;
    }

    public PanelNode(NodeHost nodeHost, CoroutineContext coroutineContext, int boundedBufferSize, int onBufferOverflow) {
        super(nodeHost, coroutineContext, boundedBufferSize, onBufferOverflow);
    }
}
