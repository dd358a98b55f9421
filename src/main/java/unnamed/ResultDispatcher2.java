/*
 * Forwards pointer input to an InputListener, by kind. Kind 0 takes an Offset and starts a drag at
 * its packed position with LayoutKind.Start. Kind 1 and every other kind take a
 * PointerInputChange, report a drag at the offset EditorUtils.resolveOffset gives, and consume the
 * change. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ResultDispatcher2 implements Transformer {
    public final byte kind;
    public final InputListener $dispatcher;

    public ResultDispatcher2(InputListener dispatcher, byte b) {
        this.kind = b;
        this.$dispatcher = dispatcher;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0:
                long startPos = ((Offset) value).packedOffset;
                InputListener dispatcher = this.$dispatcher;
                dispatcher.onDragStart(startPos, LayoutKind.Start);
                return Unit.INSTANCE;
            case 1:
                PointerInputChange it = (PointerInputChange) value;
                InputListener dispatcher2 = this.$dispatcher;
                dispatcher2.onDrag(EditorUtils.resolveOffset(it, false));
                // Consuming after onDrag marks the change as used, so later pointer handlers can
                // see it was taken.
                it.consume();
                return Unit.INSTANCE;
            default:
                PointerInputChange it2 = (PointerInputChange) value;
                InputListener dispatcher3 = this.$dispatcher;
                dispatcher3.onDrag(EditorUtils.resolveOffset(it2, false));
                it2.consume();
                return Unit.INSTANCE;
        }
    }
}
