/*
 * Text span that paints characters with a shader and an alpha, both applied in updateDrawState
 * each time the text is drawn.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance
{
    public final l72 brush;
    public final float alpha;
    public final LazyValue sizeState;
    public final Handle shader$delegate;
    
    public ShaderTextStyle(final l72 brush, final float alpha) {
        super();
        this.brush = brush;
        this.alpha = alpha;
        // Structural equality means storing an equal SizeValue is not treated as a change.
        this.sizeState = SnapshotStateKt.mutableStateOf(new SizeValue(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
        this.shader$delegate = LazyUtils.lazy(new ShaderFactory(5, this));
    }
    
    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        StateUtil.applyAlpha(textPaint, this.alpha);
        // The shader comes from the delegate built over this instance, not from brush directly.
        textPaint.setShader((Shader)this.shader$delegate.getValue());
    }
}
