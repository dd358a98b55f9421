/*
 * Layout modifier node that limits a child's width to bounds computed from text metrics of a
 * resolved text style. attachParagraph and resolveStyle resolve the style against the current
 * density, and dirty marks minWidth and maxWidth as stale. The next measure or intrinsic query
 * recomputes them through updateBounds before using them. While dirty is set, measuring needs
 * resolvedStyle, and requireResolvedStyle throws if it is null; detachParagraph clears the style
 * and typeface again.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;

public final class ResolvedStyleNode extends ModifierNode
        implements DrawableNode, IntrinsicSizeMeasurePolicy, ResettableElement {
    public TextStyle styleSource;
    /**
     * Picks 1 or 0 as the fourth argument of the minWidth bound computation.
     */
    public boolean snapToPixels;
    /**
     * Fourth argument of the maxWidth bound computation.
     */
    public int maxPixels;
    /**
     * Set when the style or environment changes; the next measure or intrinsic query then
     * recomputes minWidth and maxWidth.
     */
    public boolean dirty;
    /**
     * A bound of -1 leaves that side to the incoming constraints in measure.
     */
    public int minWidth;
    public int maxWidth;
    public TextStyle resolvedStyle;
    public TypefaceValue paragraph;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope,
                                       IntrinsicMeasurable measurable, int h) {
        applyPendingUpdates(scope);
        // Equal bounds fix the width without asking the child; otherwise the child's intrinsic
        // width is clamped, e.g. bounds 10..50 and a child width of 80 give 50.
        return minWidth == maxWidth ? minWidth : Math.min(Math.max(measurable.minIntrinsicWidth(h), minWidth), maxWidth);
    }

    @Override
    public final void resolveStyle() {
        resolvedStyle = EditorUtils.resolveTextStyle(styleSource, BaseEntry.requireDensity(this).density);
        dirty = true;
        ComposeHelpers2.invalidateMeasurements(this);
    }

    @Override
    public final void reset() {
        if (paragraph != null) {
            // Re-registers the snapshot observer only once a typeface has been resolved.
            ComposeHelpers2.observeSnapshotReads(this, new FontResolveCheck(this, (byte) 1));
        }
        dirty = true;
        ComposeHelpers2.invalidateMeasurements(this);
    }

    @Override
    public final boolean isPlacementDependent() {
        return false;
    }

    @Override
    public final void attachParagraph() {
        FontFamilyResolver fontResolver = (FontFamilyResolver) BaseEntry.findLocal(this, androidx.compose.ui.platform.CompositionLocalsKt.getLocalFontFamilyResolver());
        resolvedStyle = EditorUtils.resolveTextStyle(styleSource, BaseEntry.requireDensity(this).density);
        TextStyleSpec fontFamily = requireResolvedStyle().spanStyle.fontFamily;
        FontWeight fontWeight = requireResolvedStyle().spanStyle.fontWeight;
        if (fontWeight == null) 
            fontWeight = FontWeight.Normal;
        FontWeightSpec fontStyle = requireResolvedStyle().spanStyle.fontStyle;
        int fontSynthesis2 = fontStyle != null ? fontStyle.value : 0;
        FontWeightSpec fontSynthesis3 = requireResolvedStyle().spanStyle.fontSynthesis;
        // A missing style or synthesis falls back to 0 or 65535 before the typeface lookup.
        int fontSynthesis4 = fontSynthesis3 != null ? fontSynthesis3.value : 65535;
        paragraph = ((TypefaceCache) fontResolver).getTypeface(
                fontFamily, fontWeight, fontSynthesis2, fontSynthesis4);
        ComposeHelpers2.observeSnapshotReads(this, new FontResolveCheck(this, (byte) 0));
        dirty = true;
    }

    @Override
    public final void detachParagraph() {
        resolvedStyle = null;
        paragraph = null;
        // Clearing dirty keeps later measures from calling requireResolvedStyle, which would throw
        // now that the style is null.
        dirty = false;
    }

    public final void updateBounds(MeasureScope density, TextStyle style, FontFamilyResolver fontResolver) {
        TextMeasureResult  tmr  =  EmptyResult.layoutParagraph(style, density, fontResolver, 3).layout;
        float                         ascent  =  tmr  .  getMetric(0);
        float                         top     =  tmr  .  getMetric(1);
        float                         bottom  =  tmr  .  getMetric(2);
        // Both bounds come from the first three metrics of a paragraph laid out with the resolved
        // style.
        minWidth  =  JsonBuilder.computeLineBound(ascent,  top,  bottom,  snapToPixels  ?  1  :  0,  1);
         maxWidth  =  JsonBuilder.computeLineBound(  ascent,  top,  bottom  ,   maxPixels  ,   Integer  .  MAX_VALUE  );
    }

    @Override
    public final void markDirty() {
        dirty = true;
        ComposeHelpers2.invalidateMeasurements(this);
    }

    public final void applyPendingUpdates(IntrinsicScope scope) {
        if (dirty) {
            updateBounds(scope, requireResolvedStyle(), (FontFamilyResolver) BaseEntry.findLocal(this, androidx.compose.ui.platform.CompositionLocalsKt.getLocalFontFamilyResolver()));
            dirty     =   false;
        }
          // Normalizing lets intrinsics treat an unset max as Integer.MAX_VALUE; measure's -1
          // checks still give the same result afterwards, since clamping 0 or Integer.MAX_VALUE
          // into the constraints yields their min or max.
          minWidth  =    minWidth  >=  0    ?    minWidth    :    0;
        maxWidth  =  maxWidth  ==  -  1    ?    Integer  .  MAX_VALUE    :    maxWidth  ;
    }

    public final TextStyle requireResolvedStyle() {
        TextStyle    style  =   resolvedStyle;
        if (style != null) {
            return style;
        }
        throw Helpers.createSpec("Resolved style is not set.");
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope,
                                       IntrinsicMeasurable measurable, int h) {
        applyPendingUpdates(scope);
        return minWidth == maxWidth ? maxWidth : Math.min(Math.max(measurable.maxIntrinsicWidth(h), minWidth), maxWidth);
    }

    @Override
    public final Placeable measure(MeasureScope scope,
                                   IntrinsicMeasurable measurable, long constraints) {
        if (dirty) {
            updateBounds(scope, requireResolvedStyle(), (FontFamilyResolver) BaseEntry.findLocal(this, androidx.compose.ui.platform.CompositionLocalsKt.getLocalFontFamilyResolver()));
            dirty = false;
        }
        // E.g. constraints 0..300 with minWidth 120 and maxWidth -1 give minW 120 and maxW 300; a
        // minWidth of 400 would be clamped to 300.
        int minW = minWidth == -1 ? ConstraintValues.minWidth(constraints) : MathUtil.clamp(minWidth, ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints));
        int maxW = maxWidth == -1 ? ConstraintValues.maxWidth(constraints) : MathUtil.clamp(maxWidth, ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints));
        PlaceableSize p = measurable.measure(Constraints.withBounds(constraints, 0, 0, minW, maxW, 3));
        return scope.layout(p.centerX, p.centerY, EmptyAlignments.EMPTY, new PlacementBlock(p, (byte) 4));
    }
}
