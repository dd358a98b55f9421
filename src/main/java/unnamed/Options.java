package unnamed;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

/**
 * One of several small no-argument bodies over two captured values; kind picks the body. Also the
 * error context that the slot-table operations take as their last parameter (they only pass it on).
 */
public final class Options implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public Options(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // The animated value's side effect: hands the latest target to the animation channel.
                EventChannel.trySend((SendChannel) this.first, this.second);
                break;
            case 12: {
                // Runs on the engine thread: the callback then runs on the main thread, as it does
                // after a sent command.
                CanvasHost host = (CanvasHost) this.first;
                Transformer callback = (Transformer) this.second;
                host.mainHandler.post(() -> callback.transform(null));
                break;
            }
            case 24:
            case 26:
            {
                // Read under snapshot observation: the node's pinnable container, as the handle
                // the focused node pins it through.
                PinnableContainer container = (PinnableContainer) SharedUtils.currentValueOf((CompositionLocalConsumerModifierNode) this.second, PinnableContainerKt.getLocalPinnableContainer());
                ((Ref.ObjectRef) this.first).element = container == null ? null : new PinnedHandle(container);
                break;
            }
            default:
                throw new IllegalStateException("Unknown Options kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
