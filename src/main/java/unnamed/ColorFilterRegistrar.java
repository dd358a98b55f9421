package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;

/**
 * Transformer that either creates a cleanup task for a tagged entry or records the entry's translated bounds in the
 * canvas state.
 */
public final class ColorFilterRegistrar implements Transformer {
    public final byte opcode;
    public final CanvasState host;
    public final Object ownerTag;
    public final String keyIntoUpdateTask;

    public ColorFilterRegistrar(CanvasState host, Object ownerTag, String keyIntoUpdateTask, byte opcode) {
        this.opcode = opcode;
        this.host = host;
        this.ownerTag = ownerTag;
        this.keyIntoUpdateTask = keyIntoUpdateTask;
    }

    /** The drag modifiers of DragDropModifiersKt pass the canvas state as its ColorState base. */
    public ColorFilterRegistrar(ColorState host, Object ownerTag, String keyIntoUpdateTask, int opcode) {
        this((CanvasState) host, ownerTag, keyIntoUpdateTask, (byte) opcode);
    }

    @Override
    public final Object transform(Object obj) {
        // Opcode 0 builds a cleanup task, and any other value records bounds.
        switch (opcode) {
            case 0: {
                DisposableEffectScope router = (DisposableEffectScope) obj;
                router.getClass();
                return new CleanupTask(host, keyIntoUpdateTask, ownerTag, (byte) 9);
            }
            default: {
                BufferPayload payload = (BufferPayload) obj;
                payload.getClass();
                BufferCodec codec = PayloadUtils.rootOf(payload);
                // Stores the bounds under ownerTag together with keyIntoUpdateTask. The XOR flips
                // the top bit of each 32-bit half of host.origin before the translate.
                host.candidates.put(ownerTag, new TileEntry(keyIntoUpdateTask,
                        codec.localBounds(payload, true).translate(host.origin ^ 0x8000000080000000L)));
                return Unit.INSTANCE;
            }
        }
    }
}
