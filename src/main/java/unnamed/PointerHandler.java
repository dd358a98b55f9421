/*
 * Holds an index and four shared state holders for pointer handling, but its transform never
 * completes normally. Whatever the kind, it throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class PointerHandler implements Transformer {
    public final byte kind;
    public final int index;
    public final MutableState lastX;
    public final MutableState lastY;
    public final MutableState positions;
    public final MutableState selected;

    /**
     * Only stores its arguments; transform reads none of the stored index or states.
     */
    public PointerHandler(int i, MutableState stateHolder, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, byte b) {
        this.kind = b;
        this.index = i;
        this.positions = stateHolder;
        this.selected = stateHolder2;
        this.lastX = stateHolder3;
        this.lastY = stateHolder4;
    }

    @Override
    public final Object transform(Object obj) {
        // Checked JSON exceptions are rethrown unchanged.
        try {
            // The switch has only a default branch, so kind does not change the outcome.
            switch (this.kind) {
                default:
                    // Built by nothing: the three kinds stand in PointerHandlerUncalled.
                    throw new IllegalStateException("PointerHandler built by nothing");
            }
        } catch (Throwable thrown) {
            // The catch routes the IllegalStateException, and any other Throwable, through
            // sneakyThrow, which rethrows it unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
