/*
 * A drag listener in which only drop acceptance does any work; the start, move, hover, end and
 * cancel callbacks ignore their events. On a drop, it packs the event's point and combines it with
 * the offset held in offsetState. It then gives the result to the Transformer held in the handler
 * state. If the handler declines and an activity is present, the drop goes to the host's drop
 * session together with a JSON object holding x and y.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.view.DragEvent;

import art.capycanvas.CanvasHost;
import kotlin.Pair;

public final class DragListener2
implements DragListener {
    public final Activity activity;
    /**
     * Holds an Offset whose packed value is combined with each drop point.
     */
    public final MutableState offsetState;
    /**
     * Holds the current Transformer; it is read again at each drop, so a replaced handler takes
     * effect at once.
     */
    public final MutableState handler;
    public final CanvasHost host;

    public DragListener2(Activity activity, MutableState offsetState, MutableState handler, CanvasHost host) {
        this.activity = activity;
        this.offsetState = offsetState;
        this.handler = handler;
        this.host = host;
    }

    @Override
    public final void onDragCancel(DragEventHolder dragEventHolder) {
    }

    @Override
    public final void onDragEnd(DragEventHolder dragEventHolder) {
    }

    @Override
    public final void onDragHover(DragEventHolder dragEventHolder) {
    }

    @Override
    public final void onDragMove(DragEventHolder dragEventHolder) {
    }

    @Override
    public final void onDragStart(DragEventHolder dragEventHolder) {
    }

    @Override
    public final boolean onDragAccept(DragEventHolder dragEventHolder) {
        DragEvent localDragEvent = dragEventHolder.event;
        float x = localDragEvent.getX();
        float y = localDragEvent.getY();
        // pack the drop point into one long and make it relative to the stored origin
        long offset2 = Offset.f((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL,
                ((Offset) this.offsetState.getValue()).packedValue);
        // The handler sees the relative point first. If it returns true, the drop is left to it
        // and onDragAccept reports false.
        boolean condition = (Boolean)((Transformer)this.handler.getValue()).transform(new Offset(offset2));
        // Stays false when the handler takes the drop or when no activity is available.
        boolean handled = false;
        if (!condition) {
            Activity activity = this.activity;
            if (activity != null) {
                DropSession dropHandler = this.host.dragDrop.session;
                Pair[] pairs = new Pair[2];
                // The packed value holds x as raw float bits in the high 32 bits and y in the low
                // 32 bits; for example, x 10.0 and y 20.0 pack to 0x4120000041A00000 and unpack
                // back to 10.0 and 20.0.
                Float px = Float.intBitsToFloat((int)(offset2 >> 32));
                pairs[0] = new Pair("x", px);
                Float py = Float.intBitsToFloat((int)(offset2 & 0xFFFFFFFFL));
                pairs[1] = new Pair("y", py);
                handled = dropHandler.handleDrop(activity, localDragEvent, JsonTools.buildJsonObject(pairs), null);
            }
        }
        return handled;
    }
}
