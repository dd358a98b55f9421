/*
 * Two-argument callback that redraws a placed item by calling CanvasComposeUtils.drawPlacedItem
 * with its captured window state, canvas state, flags, overlay and payload. It passes the given
 * Composer along with changed flags that it derives itself. Both mode cases make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class RecomposeAction implements BinaryFunction {
    public final GlassOverlay $loadParams;
    public final JSONObject $payload;
    public final CanvasState $state;
    public final boolean $updateCanvas;
    public final boolean $useTexture;
    public final MutableState $window;
    public final byte mode;
    public final short $ka;
    public final int flags;

    public RecomposeAction(MutableState mutableState, CanvasState canvasState, boolean z, boolean z2, int kaParam,
            GlassOverlay loadParams, JSONObject payload, int flags, byte mode) {
        this.mode = (byte) mode;
        this.$window = mutableState;
        this.$state = canvasState;
        this.$updateCanvas = z;
        this.$useTexture = z2;
        // Narrowing to short wraps values outside -32768..32767; for example, 40000 is stored as
        // -25536 and passed on as that int.
        this.$ka = (short) kaParam;
        this.$loadParams = loadParams;
        this.$payload = payload;
        this.flags = (int) flags;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        Unit u = Unit.INSTANCE;
        // The second argument is ignored, and the changed value comes only from the stored flags
        // with bit 0 forced on. For example, flags 6 becomes 7 before ResultKt.updateFlags.
        int composerChanged = flags | 1;

        switch (mode) {
            case 0: {
                int changedByte = ResultKt.updateFlags(composerChanged);
                CanvasComposeUtils.drawPlacedItem($window, $state, $updateCanvas, $useTexture, (int) $ka, $loadParams, $payload, (Composer) composer, changedByte);
                break;
            }
            // Any mode other than 0 makes exactly the call that mode 0 makes.
            default: {
                int changedByte = ResultKt.updateFlags(composerChanged);
                CanvasComposeUtils.drawPlacedItem($window, $state, $updateCanvas, $useTexture, (int) $ka, $loadParams, $payload, (Composer) composer, changedByte);
                break;
            }
        }

        return u;
    }
}
