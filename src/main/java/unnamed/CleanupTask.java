/*
 * Tears down one registration when run, with kind picking the work and the three slots read as
 * different types for each kind. The kinds clear palette selection and pending menu state,
 * unregister a receiver and a content observer from a Context, drop a named element and its column
 * entries, or drop a node and repair the focused and active ids. Any other kind value ends a
 * bubble gesture and its drag. Any Throwable from a step is rethrown unchanged, even a checked
 * one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import art.capycanvas.CanvasHost;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class CleanupTask implements Disposable {

    public final byte kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Parameter order differs from field order: key is stored in arg1 and pool in arg2.
     */
    public CleanupTask(Object target, Object key, Object pool, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = key;
        this.arg2 = pool;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 4:

                    final PaletteState scope = (PaletteState) target;

                    final AnimatedTrack currentSwatch = scope.getCurrentSwatch();
                    // Identity, not equals: the swatch is cleared only when it still holds the
                    // very config this task was built with, so a swatch chosen since then is kept.
                    if ((currentSwatch != null ? currentSwatch.config : null) == (TrackConfig) arg1) {
                        scope.setCurrentSwatch(null);
                    }

                    PaletteMenuState state = (PaletteMenuState) scope.menuState.getValue();

                    // Same identity test for the pending menu; a null menu matches only when arg2
                    // is null.
                    if ((state != null ? state.owner : null) == arg2) {
                        scope.cancelPending();
                    }

                    break;
                case 7: // Unregister context-based listeners

                    Context context = (Context) target;

                    context.unregisterReceiver((BatteryAndTimeReceiver) arg2);
                    context.getContentResolver().unregisterContentObserver((TimeFormatObserver) arg1);

                    break;
                case 8:

                    final ColorState state1 = (ColorState) target;
                    final ql1 modifier = state1.revision;
                    final SnapshotStateMap elements = state1.elements;

                    String str = (String) arg2;
                    elements.remove(str);

                    // The "tool" key also owns toolEntry, so removing it clears that field and
                    // notifies.
                    if (str.equals("tool")) {
                        state1.toolEntry = null;
                        state1.onToolChanged();
                    }

                    Integer targetId = (Integer) arg1;

                    // A null column id leaves entries alone.
                    if (targetId != null) {
                        int id = targetId.intValue();
                        boolean removed = false;
                        Iterator iterator = state1.entries.entrySet().iterator();
                        // Iterator.remove avoids a ConcurrentModificationException while deleting
                        // during the walk; an entry without an int "column" makes getInt throw.
                        while (iterator.hasNext()) {
                            Map.Entry element = (Map.Entry) iterator.next();
                            if (((JSONObject) element.getValue()).getInt("column") == id) {
                                iterator.remove();
                                removed = true;
                            }
                        }
                        // The revision rises once per run, not once per entry: removing two
                        // entries in column 3 still adds only 1.
                        if (removed) {
                            modifier.setIntValue(modifier.getIntValue() + 1);
                        }
                    }

                    break;
                case 9:

                    ColorState state2 = (ColorState) target;

                    state2.nodes.remove(arg2);
                    state2.nodeStates.remove(arg2);

                    if (StringUtils.areEqual(state2.focusedId, arg2)) {
                        state2.refresh();
                    }

                    // fallbackId and pinned are set before refresh so that refresh sees them; a
                    // locked state keeps its active id untouched.
                    if (StringUtils.areEqual(state2.activeId, arg2) && !state2.isLocked()) {
                        state2.fallbackId = (String) arg1;
                        state2.pinned = false;

                        state2.refresh();
                    }

                    break;
                case 0: case 1: case 3: case 6: case 10: case 2: case 5:
                    // Built by nothing: their bodies stand in CleanupTaskUncalled.
                    throw new IllegalStateException("CleanupTask kind built by nothing");
                default:

                    // Reached by any kind value not listed above, for example 11.
                    BubbleGestureController bubbleGestureController = (BubbleGestureController) target;
                    bubbleGestureController.onDispose();

                    DragController dragController = (DragController) arg2;
                    dragController.end(true);

                    CanvasHost canvasHost = (CanvasHost) arg1;
                    canvasHost.activeGesture = null;

                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
