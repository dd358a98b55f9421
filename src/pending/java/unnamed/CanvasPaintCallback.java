/*
 * Forwards each composer call to HostComposables.hostContent, passing the host, count and modifier
 * captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Composable callback that renders the host content for a fixed index.
 */
public final class CanvasPaintCallback implements BinaryFunction {
    public final byte opcode;
    public final CanvasHost host;
    /**
     * Passed unchanged to hostContent on every call.
     */
    public final int updateCount;
    public final Modifier callbacks;

    public CanvasPaintCallback(CanvasHost host, int updateCount, Modifier callbacks, byte opcode) {
        this.opcode = opcode;
        this.host = host;
        this.updateCount = updateCount;
        this.callbacks = callbacks;
    }

    @Override
    public final Object apply2(Object obj1, Object obj2) {
        switch (opcode) {
            case 0: {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).getClass();
                HostComposables.hostContent(host, updateCount, callbacks, composer, ResultKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // This branch makes the same call as opcode 0, so the opcode does not change the
            // result.
            default: {
                Composer composer = (Composer) obj1;
                ((Integer) obj2).getClass();
                HostComposables.hostContent(host, updateCount, callbacks, composer, ResultKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
