package unnamed;

import android.graphics.Shader;

/**
 * A brush drawn by a shader, which createShader makes for a drawing size. The shader is kept and
 * made again only when the size changes; an empty size draws with no shader.
 */
public abstract class ShaderBrush extends PaintBrush {
    /** Size.Unspecified: both halves NaN. */
    private static final long UNSPECIFIED_SIZE = 0x7FC000007FC00000L;

    private Shader internalShader;
    private long createdSize = UNSPECIFIED_SIZE;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, PaintHolder paint) {
        Shader shader = this.internalShader;
        if (shader == null || this.createdSize != size) {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            if (size == UNSPECIFIED_SIZE || width <= 0.0f || height <= 0.0f) {
                shader = null;
                this.internalShader = null;
                this.createdSize = UNSPECIFIED_SIZE;
            } else {
                shader = createShader(size);
                this.internalShader = shader;
                this.createdSize = size;
            }
        }
        paint.setColor(ColorValue.BLACK);
        if (paint.shader != shader) {
            paint.setShader(shader);
        }
        paint.setAlpha(alpha);
    }
}
