/*
 * Casts its two arguments to a Composer and an Integer, draws OverviewPanel with the captured
 * host, radius, content and flags, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

public final class CanvasLambda implements BinaryFunction {
    public final byte flags;
    public final CanvasHost canvasHost;
    public final int count;
    public final Callback2 content;
    public final float radius;

    public CanvasLambda(CanvasHost canvasHost, float radius, Callback2 content, int count, int flags) {
        this.canvasHost = canvasHost;
        this.radius = radius;
        this.content = content;
        this.count = count;
        this.flags = (byte) flags;
    }

    @Override
    public final Object apply2(Object a, Object b) {
        Composer aComposer = (Composer) a;
        Integer bInteger = (Integer) b;
        bInteger.getClass();

        // Bit 0 of count is set first, so 6 becomes 7 and 7 stays 7; the Integer argument is only
        // null-checked and never read.
        int changedFlags = ResultKt.updateChangedFlags(count | 1);
        NavigatorPanelsKt.OverviewPanel(canvasHost, radius, content, aComposer, changedFlags, flags);

        return Unit.INSTANCE;
    }
}
