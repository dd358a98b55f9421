/*
 * Splits the 64-bit value of a PackedSize into two ints and divides each by geometry.b(). It
 * stores one result in values[1] and the other in tracker, then passes reversed, values, onChange,
 * controller and thumbSize to ContextUtils.u.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import art.capycanvas.CanvasHost;

public final class SliderDragHandler implements Transformer {
    public final CanvasHost controller;
    public final wy geometry;
    public final boolean reversed;
    public final Transformer onChange;
    public final float[] values;
    public final MutableFloatState tracker;
    public final float thumbSize;

    public SliderDragHandler(float[] fArr, wy density, MutableFloatState floatState, boolean z, Transformer transformer, CanvasHost canvasHost, float f) {
        this.values = fArr;
        this.geometry = density;
        this.tracker = floatState;
        this.reversed = z;
        this.onChange = transformer;
        this.controller = canvasHost;
        this.thumbSize = f;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        long j = ((PackedSize) obj).value;
        // The low 32 bits go to values[1] and the high 32 bits go to tracker. For example, a value
        // of (100 << 32) | 50 with b() returning 2 gives values[1] = 25 and tracker = 50. values
        // must have at least two entries.
        float f = (int) (j & 4294967295L);
        wy density = this.geometry;
        this.values[1] = f / density.b();
        this.tracker.setFloatValue(((int) (j >> 32)) / density.b());
        ContextUtils.u(this.reversed, this.values, this.onChange, this.controller, this.thumbSize);
        return rb2.a;
    }
}
