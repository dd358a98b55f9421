package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the shader of a text paint's brush when its derived state is read. Kind 0 (ThemedTextPaint)
 * asks the shader brush for a shader of the packed drawing size.
 */
public final class ShaderFactory implements Function0 {
    public final byte kind;
    public final long size;
    public final Object brush;

    public ShaderFactory(byte kind, long size, PaintBrush brush) {
        this.kind = kind;
        this.size = size;
        this.brush = brush;
    }

    @Override
    public final Object invoke() {
        // Kind 0: the brush is a ShaderBrush (ThemedTextPaint builds this only for one).
        return ((ShaderBrush) this.brush).createShader(this.size);
    }
}
