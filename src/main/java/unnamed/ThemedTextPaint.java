/*
 * Android TextPaint that remembers the last brush, color, stroke style, shadow, decoration and
 * blend mode it applied, so each setter returns early on a repeat and only touches the paint on a
 * change. Solid color and shader brush exclude each other: applying a color clears the cached
 * shader state, and applying a shader brush clears the cached color. Blend, stroke and shader
 * changes go through one lazily built PaintProxy shared by all setters.
 */
package unnamed;
import androidx.compose.runtime.State;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ThemedTextPaint extends TextPaint {
    public PaintProxy nativePaint;
    public PaintBrush paintBrush;
    public androidx.compose.ui.graphics.Color paintColor;
    public PaintStyle strokeStyle;
    public FontWeightSpec textDecoration;
    public DateValue shadow;
    public FloatPair brushSize;
    public State shaderRef;
    /**
     * Last blend mode sent to the proxy, checked first so that a repeated mode makes no native
     * call.
     */
    public byte blendMode;

    public ThemedTextPaint(int flags) {
        super(flags);
    }

    public final void setBlendMode(int mode) {
        if (mode != this.blendMode) {
            PaintProxy proxy = getNativePaint();
            proxy.setBlendMode(mode);
            this.blendMode = (byte)mode;
        }
    }

    /**
     * Created on first use and cached, so every setter works through the same proxy over this
     * paint.
     */
    public final PaintProxy getNativePaint() {
        PaintProxy effective_field = this.nativePaint;
        if (effective_field == null) {
            effective_field = new PaintProxy(this);

            this.nativePaint = effective_field;
        }
        return effective_field;
    }

    /**
     * Null clears all shader state, a SolidColor is routed through applyColor, a ShaderBrush may
     * get a new shader, and any other brush type goes to ExceptionThrower.throwKsPlain.
     */
    public final void setPaintBrush(PaintBrush brush, long brushSize, float textSize) {
        if (brush == null) {
            this.shaderRef = null;
            this.paintBrush = null;
            this.brushSize = null;
            this.setShader(null);
        } else if (brush instanceof SolidColor) {
            SolidColor solidBrush = (SolidColor) brush;
            applyColor(RectFactory.scaleSize(textSize, solidBrush.color));
        } else if (brush instanceof ShaderBrush) {
            boolean needNewShader = true;
            // The shader is kept only when this is the cached brush and the cached packed size
            // equals brushSize; otherwise it is rebuilt.
            if (StringUtils.isSame(paintBrush, brush)) {
                FloatPair currentSize = this.brushSize;
                if (currentSize == null || !FloatPair.equalsSize(currentSize.packed, brushSize)) {
                    needNewShader = true;
                } else {
                    needNewShader = false;
                }
            }
            // When brushSize equals this constant no shader is built, and the earlier shaderRef,
            // possibly null, is applied below.
            if (needNewShader && brushSize != 9205357640488583168L) {
                this.paintBrush = brush;
                this.brushSize = new FloatPair(brushSize);
                ShaderFactory factory = new ShaderFactory((byte) 0, brushSize, brush);
                this.shaderRef = ThreadLocalHolders.derivedStateOf(factory);
            }
            getNativePaint().setShader(this.shaderRef != null ? (Shader) this.shaderRef.getValue() : null);
            // Cleared so that a later applyColor with the previous color is not treated as
            // unchanged.
            this.paintColor = null;
            ScopeUtils.setTextSize(this, textSize);
        } else {
            ExceptionThrower.throwKsPlain();
        }
    }

    public final void applyColor(long color) {
        androidx.compose.ui.graphics.Color prev = this.paintColor;
        // Skips when the color matches the cached one or equals 16L; otherwise it sets the color
        // and drops all shader state so the solid color shows.
        boolean changed = prev == null || !ColorEquality.equals(ColorValue.unbox(prev), color);
        if (changed && color != 16L) {
            this.paintColor = ColorValue.box(color);
            this.setColor(PaintStyle.toColorInt(color));

            this.shaderRef = null;
            this.paintBrush = null;
            this.brushSize = null;
            this.setShader(null);
        }
    }

    public final void setFillStyle(PaintStyle style) {
        // Null and the cached style are ignored; UnitHolder.INSTANCE means fill, a Paint2 means
        // stroke with its cap, miter, join, width and path effect, and anything else throws.
        if (style != null && !StringUtils.isSame(strokeStyle, style)) {
            strokeStyle = style;
            if (style.equals(UnitHolder.INSTANCE)) {
                setStyle(Paint.Style.FILL);
                return;
            }
            if (style instanceof Paint2) {
                PaintProxy getProxy = getNativePaint();
                int styleValue = 1;
                getProxy.setStyle(styleValue);
                PaintProxy proxy2 = getNativePaint();

                proxy2.setStrokeCap(((Paint2)style).cap);
                proxy2.paint.setStrokeMiter(((Paint2)style).miter);
                proxy2.setStrokeJoin(((Paint2)style).join);
                proxy2.setStrokeWidth(((Paint2)style).width);
                proxy2.setPathEffect(((Paint2)style).pathEffect);
                return;
            }
            ExceptionThrower.throwKsPlain();
        }
    }

    public final void setShadow(DateValue value) {
        if (value != null && !StringUtils.isSame(shadow, value)) {
            shadow = value;
            if (value.equals(DateValue.DEFAULT)) {
                clearShadowLayer();
            } else {
                float radius = shadow.blurRadius;
                // Android's setShadowLayer removes the shadow when the radius is 0, so the
                // smallest positive float keeps a sharp shadow instead.
                if (radius == 0.0f) {
                    radius = Float.MIN_VALUE;
                }
                // The offset long packs x in its high 32 bits and y in its low 32 bits, each as
                // raw float bits.
                setShadowLayer(radius, Float.intBitsToFloat((int) (shadow.offset >> 32)), Float.intBitsToFloat((int) (shadow.offset & 0xFFFFFFFFL)), PaintStyle.toColorInt(shadow.color));
            }
        }
    }

    public final void setTextDecoration(FontWeightSpec value) {
        if (value != null && !StringUtils.isSame(textDecoration, value)) {
            textDecoration = value;
            int flags = value.mask;
            // Bit 0 of the mask means underline and bit 1 strike-through; a mask of 3 sets both,
            // and a mask of 2 sets only strike-through.
            boolean underline = (flags | 1) == flags;
            setUnderlineText(underline);
            flags = textDecoration.mask;
            boolean through = (flags |2) == flags;
            setStrikeThruText(through);
        }
    }
}
