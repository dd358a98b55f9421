package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Shader;

/**
 * The paint that the draw scopes configure: an android.graphics.Paint with the shader, colour
 * filter, blend mode and path effect last set on it kept beside it, so that unchanged values are
 * not written again. Style 0 fills and 1 strokes; caps are butt, round, square (0..2) and joins
 * miter, round, bevel (0..2); blend mode 3 is source-over.
 */
public class PaintHolder extends PaintWrapper {
    public Shader shader;
    public ColorFilter colorFilter;
    public int blendMode = 3;
    public TaggedValue pathEffect;

    public PaintHolder() {
        super();
    }

    public final void setColor(long color) {
        PaintHelper.INSTANCE.applyColor(paint, color);
    }

    public final void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255.0F));
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        paint.setColorFilter(colorFilter);
    }

    public final void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
        PaintHelper.INSTANCE.applyBlendMode(paint, blendMode);
    }

    public final void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public final void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public final void setFilterQuality(int filterQuality) {
        paint.setFilterBitmap(filterQuality != 0);
    }

    public final int getStrokeCap() {
        Paint.Cap cap = paint.getStrokeCap();
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public final void setStrokeCap(int cap) {
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    public final int getStrokeJoin() {
        Paint.Join join = paint.getStrokeJoin();
        return join == Paint.Join.ROUND ? 1 : join == Paint.Join.BEVEL ? 2 : 0;
    }

    public final void setStrokeJoin(int join) {
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /** The effect's value is the android PathEffect it carries; null clears it. */
    public final void setPathEffect(TaggedValue pathEffect) {
        this.pathEffect = pathEffect;
        Object effect = pathEffect == null ? null : pathEffect.value;
        paint.setPathEffect(effect instanceof PathEffect ? (PathEffect) effect : null);
    }
}
