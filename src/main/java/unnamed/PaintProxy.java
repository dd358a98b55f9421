package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

/**
 * The text paint seen as a Compose paint: it sets Compose's int-coded blend mode, style, stroke cap
 * and join on the android Paint it wraps (paint), which does the drawing.
 */
public final class PaintProxy {
    public final Paint paint;

    public PaintProxy(Paint paint) {
        this.paint = paint;
    }

    /** Compose's blend modes run in the same order as android's BlendMode, Clear (0) to Luminosity (28). */
    public final void setBlendMode(int mode) {
        if (Build.VERSION.SDK_INT >= 29) {
            this.paint.setBlendMode(BlendMode.values()[mode]);
        } else {
            this.paint.setXfermode(new PorterDuffXfermode(porterDuffMode(mode)));
        }
    }

    /** 0 fills, 1 strokes. */
    public final void setStyle(int style) {
        this.paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /** 0 butt, 1 round, 2 square. */
    public final void setStrokeCap(int cap) {
        this.paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public final void setStrokeJoin(int join) {
        this.paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public final void setStrokeWidth(float width) {
        this.paint.setStrokeWidth(width);
    }

    /** The effect's value is the android PathEffect it wraps; none clears it. */
    public final void setPathEffect(TaggedValue effect) {
        this.paint.setPathEffect(effect != null ? (PathEffect) effect.value : null);
    }

    public final void setShader(Shader shader) {
        this.paint.setShader(shader);
    }

    /** The Porter-Duff mode for a Compose blend mode before API 29; the modes it lacks draw as source-over. */
    private static PorterDuff.Mode porterDuffMode(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
