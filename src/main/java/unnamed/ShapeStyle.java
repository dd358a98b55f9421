/*
 * Mutable set of drawing style values: defaults() builds a fully populated instance, and clone
 * copies one so a caller can change the copy without touching the original's dash array.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeStyle implements Cloneable {
    /**
     * Stays 0 on a plain new instance, while defaults() sets -1, so this field tells the two
     * apart.
     */
    public long styleId = 0L;
    public BaseState fillPaint;
    public BaseState strokePaint;
    public BorderCache filter;
    public ArrayList gradientStops;
    public CssLength[] dashArray;
    public Float fillOpacity;
    public Float strokeOpacity;
    public Float dashOpacity;
    public CssLength strokeWidth;
    public CssLength dashOffset;
    public CssLength shadowOffset;
    public Float strokeMiter;
    public Boolean visible;
    public ColorPaint fillRule;
    public BaseState clipPaint;
    public Float clipOpacity;
    public int fillMode;
    public int strokeMode;
    public int lineCap;
    public int lineJoin;
    public int shadowMode;
    public int miterLimit;
    public Integer shadowColor;
    public String fontFamily;
    public String fontStyle;
    public String fontWeight;
    public Boolean antiAlias;
    public Boolean dither;
    public String label;
    public int textAlign;
    public String tag;
    public BaseState backgroundPaint;
    public Float backgroundOpacity;
    public BaseState outlinePaint;
    public Float outlineOpacity;
    public int layerMode;
    public int blendMode;
    public int renderMode;

    public static ShapeStyle defaults() {
        ShapeStyle style = new ShapeStyle();
        style.styleId = -1L;
        // One ColorPaint.DEFAULT instance is shared by fillPaint, fillRule and clipPaint, and one
        // Float 1.0 is shared by every opacity.
        ColorPaint defaultPaint = ColorPaint.DEFAULT;
        style.fillPaint = defaultPaint;
        // Every int mode field gets 1 here, so none is left at the Java default of 0.
        style.fillMode = 1;
        Float one = 1.0f;
        style.fillOpacity = one;
        style.strokePaint = null;
        style.strokeOpacity = one;
        style.strokeWidth = new CssLength(1.0f);
        style.strokeMode = 1;
        style.shadowMode = 1;
        style.strokeMiter = 4.0f;
        style.dashArray = null;
        style.dashOffset = new CssLength(0.0f);
        style.dashOpacity = one;
        style.fillRule = defaultPaint;
        style.gradientStops = null;
        style.shadowOffset = new CssLength(12.0f, 7);
        style.shadowColor = 400;
        style.lineCap = 1;
        style.lineJoin = 1;
        style.miterLimit = 1;
        style.blendMode = 1;
        Boolean trueValue = Boolean.TRUE;
        style.visible = trueValue;
        style.filter = null;
        style.fontFamily = null;
        style.fontStyle = null;
        style.fontWeight = null;
        style.antiAlias = trueValue;
        style.dither = trueValue;
        style.clipPaint = defaultPaint;
        style.clipOpacity = one;
        style.label = null;
        style.textAlign = 1;
        style.tag = null;
        style.backgroundPaint = null;
        style.backgroundOpacity = one;
        style.outlinePaint = null;
        style.outlineOpacity = one;
        style.layerMode = 1;
        style.renderMode = 1;
        return style;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly: the paints, the CssLength values and the
        // gradientStops list stay shared with the original.
        ShapeStyle style = (ShapeStyle) super.clone();
        CssLength[] dashes = this.dashArray;
        if (dashes != null) {
            // Only the dash array gets its own copy, so replacing an entry in the clone leaves the
            // original's array intact; the CssLength elements themselves are still shared.
            style.dashArray = (CssLength[]) dashes.clone();
        }
        return style;
    }
}
