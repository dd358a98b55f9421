/*
 * Transformer whose type byte, fixed at construction, chooses what invoke does with the captured
 * host and frame. Most types return a new CanvasActionRunnable built from them, while type 1
 * tracks focus on the host.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2
implements Transformer {

    public final CanvasHost host;
    public final Object frame;
    public final byte type;

    public DispatchFunction2 (byte b, CanvasHost host, Object frame) {
        type = b;
        this.host = host;
        this.frame = frame;
    }

    @Override public Object invoke (Object it) {
        CanvasHost host = this.host;
        Object entry = this.frame;
        return switch (this.type) {
            case 0 -> {
                yield new CanvasActionRunnable((byte) 0, host, entry);
            }
            case 1 -> {
                FocusState focus = (FocusState) it;
                // Losing focus clears host.focusedEntry only if it still points at this frame, so
                // another entry that has since taken focus keeps it.
                if (focus.isFocused()) {
                    host.focusedEntry = entry;
                } else if (host.focusedEntry == entry) {
                    host.focusedEntry = null;
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                yield new CanvasActionRunnable((byte) 2, host, entry);
            }
            case 3 -> {
                yield new CanvasActionRunnable((byte) 3, host, entry);
            }
            case 4 -> {
                yield new CanvasActionRunnable((byte) 4, host, entry);
            }
            default -> {
                // Types 0, 2, 3, 4 and 5 keep their own code. Any other type, including a negative
                // one, maps to code 6.
                if (this.type != 5) {
                    yield new CanvasActionRunnable((byte) 6, host, entry);
                }
                else {
                    yield new CanvasActionRunnable((byte) 5, host, entry);
                }
            }
        };
    }
}
