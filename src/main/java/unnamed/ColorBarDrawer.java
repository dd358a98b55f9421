/*
 * Deferred action with two modes chosen by kind, so each Object field holds a different type in
 * each mode. Kind 0 paints one rounded square bar on a Canvas in one of three fixed colors. Kind 1
 * turns a value into pixels, taking it from the selected workspace tab or else from a supplier.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import art.capycanvas.CanvasHost;

import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.Unit;

public final class ColorBarDrawer implements Action {
    public final int kind;
    /**
     * Holds a Paint in kind 0 and a CanvasHost in kind 1. Likewise, canvas is a Canvas or the key
     * String, and source is a FloatRef or a ValueSupplier.
     */
    public final Object paint;
    public final int index;
    public final Object canvas;
    public final float barHeight;
    public final Object source;

    public ColorBarDrawer(Paint paint, int index, Canvas canvas, float barHeight, Ref.FloatRef source) {
        kind = 0;
        this.paint = paint;
        this.index = index;
        this.canvas = canvas;
        this.barHeight = barHeight;
        this.source = source;
    }

    public ColorBarDrawer(CanvasHost paint, String canvas, ValueSupplier source, float barHeight, int index) {
        kind = 1;
        this.paint = paint;
        this.canvas = canvas;
        this.source = source;
        this.barHeight = barHeight;
        this.index = index;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;
        int index = this.index;
        float barHeight = this.barHeight;
        Object paint = this.paint;
        Object source = this.source;
        Object canvas = this.canvas;
        switch (kind) {
        case 0: {
            Paint paint2 = (Paint) paint;

            TextColor[] barColors = new TextColor[]{
                    new TextColor(ModifierLayout.color(0.93f, 0.31f, 0.36f, 0.0f, 24)),
                    new TextColor(ModifierLayout.color(0.25f, 0.73f, 0.43f, 0.0f, 24)),
                    new TextColor(ModifierLayout.color(0.29f, 0.56f, 0.98f, 0.0f, 24))
            };

            // index selects one of the three colors, so it must be 0, 1 or 2.
            paint2.setColor(ModifierLayout.toArgb(((TextColor) ArrayUtils.asList(barColors).get(index)).value));

            // The bar is barHeight on each side, centered on x = 0, with its top at -0.76 times
            // the FloatRef. Source 50 and barHeight 10 give the rectangle from (-5, -38) to (5,
            // -28).
            float barY = (-((Ref.FloatRef) source).element) * 0.76f;
            ((Canvas) canvas).drawRoundRect(-barHeight * 0.5f, barY, barHeight * 0.5f, barY + barHeight, 2.0f, 2.0f, paint2);

            return Unit.INSTANCE;
        }

        default: {
            CanvasHost canvasHost = (CanvasHost) paint;

            WorkspaceGeometry layout = canvasHost.getWorkspaceGeometry();
            TabSelection entry = null;

            if (layout != null) {

                if (layout.tab != null && layout.tab.index == index) {
                    entry = layout.tab;
                } else {
                    entry = null;
                }
            }

            String keyValue = entry != null ? entry.key : null;
            String key = (String) canvas;

            float channelValue = 0.0f;
            // A tab counts only when its index matches. Its own value is used when its key equals
            // the key String; otherwise the supplier is asked. With no matching tab the value
            // stays 0.
            if (Equality.areEqual(keyValue, key)) {
                channelValue = entry.value;
            } else if (entry != null) {
                ValueSupplier lookup = (ValueSupplier) source;
                channelValue = ((Number) lookup.get()).floatValue();
            }

            // Scales the value to pixels: 0.5 with barHeight 200 rounds to 100.
            return Float.valueOf((float) ModifierUtils.round(channelValue * barHeight));
        }
        }
    }
}
