/*
 * Draws a path built from path data, with an optional fill and an optional stroke, and can trim it
 * to a fraction of its length. layout rebuilds sourcePath when invalidated, recomputes the trimmed
 * drawnPath when invalidated or pathDirty, and then fills and strokes drawnPath. The stroke style
 * is cached until stylesDirty is set. updatePath uses sourcePath directly when no trim applies.
 * Otherwise it cuts segments with a lazily created path measurer, and splits into two segments
 * when the trimmed range wraps past the path's end.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import kotlin.collections.EmptyList;

public final class TrimmedPathPainter extends Attachable {
    public PaintBrush fillBrush;
    public float fillAlpha;
    public PaintBrush strokeBrush;
    public float strokeWidth;
    public List pathData;
    public Paint2 strokeStyle;
    public final PathHolder sourcePath;
    public PathHolder drawnPath;
    public PathHolder cachedPath;
    /**
     * Created on first getValue, so an untrimmed painter never builds a measurer.
     */
    public final LazyValue measure;
    /**
     * Makes the next layout rebuild sourcePath from pathData and then recompute drawnPath.
     */
    public boolean invalidated;
    /**
     * Makes the next stroking layout build a new Paint2 and cache it in strokeStyle.
     */
    public boolean stylesDirty;
    /**
     * Makes the next layout recompute only the trim from the existing sourcePath.
     */
    public boolean pathDirty;
    /**
     * The three trim values are fractions of the path length. trimOffset shifts both ends, and
     * each sum wraps modulo 1.
     */
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    public float miter;
    public byte cap;
    public byte join;
    public float alpha;

    public TrimmedPathPainter() {
        // Touches VectorNodeDefaults so its static state is initialized first.
        boolean assertionsOff = VectorNodeDefaults.$assertionsOff;
        this.measure = CanvasHelpers.lazy(new DefaultLocalProvider((byte) 20));

        this.alpha = 1.0f;
        this.pathData = EmptyList.INSTANCE;
        this.strokeWidth = 1.0f;
        this.cap = 0;
        this.join = 0;
        this.miter = 4.0f;
        this.trimEnd = 1.0f;
        this.invalidated = true;
        this.stylesDirty = true;
        this.sourcePath = PathUtils.newPathWrapper();
        // drawnPath starts as sourcePath itself. updatePath gives it a separate path only when
        // trimming is needed.
        this.drawnPath = this.sourcePath;
    }

    @Override
    public final void layout(final DrawScope g) {
        if (this.invalidated) {
            ComposeUtilsKt.buildPath(this.pathData, this.sourcePath);
            this.updatePath();
        }
        else if (this.pathDirty) {
            this.updatePath();
        }
        // Both flags are cleared after every layout, even when neither was set.
        this.invalidated = false;
        this.pathDirty = false;
        final PaintBrush fillBrush = this.fillBrush;
        if (fillBrush != null) {
            DrawScope.T(g, this.drawnPath, fillBrush, this.alpha, null, 56);
        }
        final PaintBrush strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            Paint2 paint2;
            // A cached style is reused only when styles are clean and a style already exists.
            // Otherwise a fresh Paint2 is built, cached and marked clean.
            if (!this.stylesDirty) {
                paint2 = this.strokeStyle;
                if (paint2 != null) {
                    DrawScope.T(g, this.drawnPath, strokeBrush, this.strokeWidth, paint2, 48);
                    return;
                }
            }
            paint2 = (this.strokeStyle = new Paint2(this.fillAlpha, this.miter, this.cap, this.join, null, 16));
            this.stylesDirty = false;
            DrawScope.T(g, this.drawnPath, strokeBrush, this.strokeWidth, paint2, 48);
        }
    }

    public final void updatePath() {
        // With no trim the full source path is drawn without copying. The comparison is exact, so
        // for example trimEnd 0.9999 still goes through the measurer.
        if (this.trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.drawnPath = this.sourcePath;
            return;
        }
        final PathHolder drawnPath = this.drawnPath;
        final PathHolder sourcePath = this.sourcePath;
        // A separate drawnPath is rewound for reuse and keeps its even-odd or winding fill type.
        // While it still aliases sourcePath, a new path is made so that writing segments cannot
        // overwrite the source.
        if (drawnPath != sourcePath) {
            final PathHolder drawnPath2 = this.drawnPath;
            final Path.FillType fillType = drawnPath2.path.getFillType();
            final Path.FillType evenOdd = Path.FillType.EVEN_ODD;
            final boolean b = fillType == evenOdd;
            this.drawnPath.path.rewind();
            drawnPath2.path.setFillType(b ? evenOdd : Path.FillType.WINDING);
        }
        else {
            this.drawnPath = PathUtils.newPathWrapper();
        }
        final LazyValue measure = this.measure;
        ((PathMeasurer) measure.getValue()).pathMeasure.setPath(sourcePath.path, false);
        final float length = ((PathMeasurer) measure.getValue()).pathMeasure.getLength();
        // Worked example on a length of 100 with trimStart 0.5, trimEnd 1.0 and trimOffset 0.25:
        // start is 0.75 → 75, and end is 1.25 % 1 = 0.25 → 25.
        final float startDistance = (this.trimStart + this.trimOffset) % 1.0f * length;
        final float endDistance = (this.trimEnd + this.trimOffset) % 1.0f * length;
        // A wrapped range such as 75 to 25 is drawn as the segment from 75 to the end plus the
        // segment from 0 to 25. Each piece goes through cachedPath and is then appended to
        // drawnPath.
        if (startDistance > endDistance) {
            PathHolder cachedPath;
            // cachedPath is created once and reset before each segment.
            if ((cachedPath = this.cachedPath) == null) {
                cachedPath = PathUtils.newPathWrapper();
                this.cachedPath = cachedPath;
            }
            cachedPath.reset();
            ((PathMeasurer) measure.getValue()).getSegment(startDistance, length, cachedPath);
            PathHolder.addPath(this.drawnPath, cachedPath);
            cachedPath.reset();
            ((PathMeasurer) measure.getValue()).getSegment(0.0f, endDistance, cachedPath);
            PathHolder.addPath(this.drawnPath, cachedPath);
        }
        else {
            ((PathMeasurer) measure.getValue()).getSegment(startDistance, endDistance, this.drawnPath);
        }
    }

    @Override
    public final String toString() {
        // Describes only the untrimmed source path.
        return sourcePath.toString();
    }
}
