/*
 * Applies the stored text, size, color and alpha to the BaselineTextView given as the transform
 * target. The size is scaled by the density from sizeSource and set in raw pixels. Alpha is read
 * from the State on every call, so the view gets the current value.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class TextStyleApplier implements Transformer {
    public final String text;
    public final float textSize;
    public final Density sizeSource;
    public final int color;
    public final State alphaSource;

    public TextStyleApplier(String text, float textSize, Density sizeSource, int color, State alphaSource) {
        this.text = text;
        this.textSize = textSize;
        this.sizeSource = sizeSource;
        this.color = color;
        this.alphaSource = alphaSource;
    }

    @Override
    public Object transform(Object target) {
        Unit result = Unit.INSTANCE;
        BaselineTextView baselineTextView = (BaselineTextView)target;
        baselineTextView.getClass();
        baselineTextView.setText(this.text);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so a density of 2 and a textSize of 14 set 28 px.
        baselineTextView.setTextSize(0, this.sizeSource.getDensity() * this.textSize);
        baselineTextView.setTextColor(this.color);
        baselineTextView.setAlpha(((Number)this.alphaSource.getValue()).floatValue());
        return result;
    }
}
