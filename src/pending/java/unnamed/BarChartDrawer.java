/*
 * Draws a track, a thumb and one mark per JSON bar into the draw scope it is invoked with,
 * measuring everything in multiples of width. vertical swaps the axes: the track is built along x
 * before the canvas is rotated by -90 degrees, and positions run from the bottom using 1 -
 * fraction. The thumb centre and each bar sit at 6 * width plus their fraction of the axis length
 * minus 12 * width, so a bar whose fill equals fraction lines up with the thumb. Canvas state
 * saved for the track is restored in finally blocks even if drawing throws.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class BarChartDrawer implements Transformer {
    public final boolean vertical;
    public final float fraction;
    public final ThemeColors palette;
    public final ArrayList bars;
    public final boolean rounded;

    public BarChartDrawer(
            boolean vertical,
            float fraction,
            ThemeColors palette,
            ArrayList bars,
            boolean rounded) {
        this.vertical = vertical;
        this.fraction = fraction;
        this.palette = palette;
        this.bars = bars;
        this.rounded = rounded;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            j90 drawScope = (j90) arg;

            float width = drawScope.A(1.0F);
            boolean vertical = this.vertical;
            // rawWidth below is the axis length: the y (low) half of d() when vertical, otherwise
            // the x (high) half.
            long size = drawScope.d();
            // Sizes and offsets are two floats packed into one long (x high, y low).
            float rawWidth =
                    Float.intBitsToFloat((int) (vertical ? size & 0xFFFFFFFFL : size >> 32));
            float verticalInset = 6.0F * width;
            // The track leaves a 6 * width inset at both ends; width 1 and an axis length of 112
            // give trackLength 100.
            float trackLength = rawWidth - verticalInset * 2.0F;
            ThemeColors theme = this.palette;
            // A track that is too short is skipped entirely, but the thumb and bars are still
            // drawn: an axis length of 15 at width 1 leaves 3, under the required 4.
            if (trackLength >= 4.0F * width) {
                ContextHolder inputMethodWrapper = drawScope.I();
                long inputMethodWrapperScope = inputMethodWrapper.size();
                // This save pairs with ComposerHelper.restoreTransform in the outer finally, which
                // is given the size value read just before it.
                inputMethodWrapper.canvas().save();

                try {
                    CanvasHolder view = (CanvasHolder) inputMethodWrapper.target;
                    ContextHolder inputMethodWrapperView =
                            (ContextHolder) view.context;

                    // Vertically, the origin moves to half of x and to y minus the inset, taken
                    // from the context's packed size(), then the canvas is rotated by -90 degrees.
                    // Horizontally, it moves to the inset and to half of y.
                    if (vertical) {
                        view.translate(
                                Float.intBitsToFloat(
                                                (int)
                                                        (inputMethodWrapperView.size() >> 32))
                                        / 2.0F,
                                Float.intBitsToFloat(
                                                (int)
                                                        (inputMethodWrapperView.size() & 0xFFFFFFFFL))
                                        - 6.0F * width);
                        view.rotate(-90.0F, 0L);
                    } else {
                        view.translate(
                                6.0F * width,
                                Float.intBitsToFloat(
                                                (int)
                                                        (inputMethodWrapperView.size() & 0xFFFFFFFFL))
                                        / 2.0F);
                    }

                    float v = 8.0F * width;
                    // Half-thickness at the start of the track. When rounded it equals the far
                    // end's v, giving a band 16 * width thick throughout; otherwise it is 2.5 *
                    // width, so the band widens from 5 to 16 * width.
                    float outdent = rounded ? v : 2.5F * width;
                    PathHolder trackPath = PathFactory.create();
                    Path platformPath = trackPath.path;

                    float trailing = -3.0F * width;
                    // Outline: the top edge runs from (0, -outdent) to the far end, a cubic cap
                    // bulges to trackLength + width, the bottom edge returns, and a second cap
                    // bulges to -3 * width.
                    trackPath.moveTo(0.0F, -outdent);
                    trackPath.lineTo(trackLength - 3.0F * width, -v);
                    platformPath.cubicTo(
                            trackLength + width,
                            -v,
                            trackLength + width,
                            v,
                            trackLength - 3.0F * width,
                            v);
                    trackPath.lineTo(0.0F, outdent);
                    platformPath.cubicTo(trailing, outdent, trailing, -outdent, 0.0F, -outdent);
                    trackPath.close();
                    ContextHolder inputMethodWrapperInFrame = drawScope.I();
                    long inputMethodWrapperInFrameId = inputMethodWrapperInFrame.size();
                    inputMethodWrapperInFrame.canvas().save();

                    try {
                        CanvasHolder canvas =
                                (CanvasHolder) inputMethodWrapperInFrame.target;

                        // The track outline goes to clipPath before trackRect, which spans the
                        // outline's full extent from -3 * width to trackLength + width, is filled.
                        canvas.clipPath(trackPath, 1);
                        Bounds trackRect = new Bounds(trailing, -v, trackLength + width, v);

                        if (rounded) {
                            // Rounded tracks get theme.text at alpha 0.06 and 0.28, with gradient
                            // end points packed as (0, 0) and (trackLength, 0); others get a
                            // single colour at alpha 0.22.
                            ColorMath[] trackBrush = {
                                    new ColorMath(ColorMath.withAlpha(0.06F, theme.text)),
                                    new ColorMath(ColorMath.withAlpha(0.28F, theme.text))
                            };
                            List track = yf.s0(trackBrush);

                            j90.U(
                                    drawScope,
                                    new GradientBrush(
                                            track,
                                            null,
                                            (long) Float.floatToRawIntBits(0.0F) << 32
                                                    | Float.floatToRawIntBits(0.0F)
                                                            & 0xFFFFFFFFL,
                                            (long)
                                                            Float.floatToRawIntBits(
                                                                    trackLength)
                                                    << 32
                                                    | Float.floatToRawIntBits(0.0F)
                                                            & 0xFFFFFFFFL),
                                    trackRect.topLeft(),
                                    trackRect.size(),
                                    0.0F,
                                    null,
                                    0,
                                    120);
                        } else {
                            j90.b0(
                                    drawScope,
                                    ColorMath.withAlpha(0.22F, theme.text),
                                    trackRect.topLeft(),
                                    trackRect.size(),
                                    null,
                                    0,
                                    120);
                        }
                    } finally {
                        // Restores the clip save first, then puts back the size read before it,
                        // all ahead of the outer restore.
                        inputMethodWrapperInFrame.canvas().restore();
                        inputMethodWrapperInFrame.setSize(inputMethodWrapperInFrameId);
                    }
                } finally {
                    ComposerHelper.restoreTransform(
                            inputMethodWrapper, inputMethodWrapperScope);
                }
            }

            float k = 28.0F * width;
            float stamp;
            Bounds thumbRect;
            if (vertical) {
                // Vertical thumb: k = 28 * width wide, centred in x, and 12 * width tall with its
                // top at (1 - fraction) of the axis length minus 12 * width. For example, y 112,
                // width 1 and fraction 0.25 give a top of 75 and a bottom of 87.
                stamp =
                        (Float.intBitsToFloat((int) (drawScope.d() >> 32)) - k)
                                / 2.0F;
                float height =
                        (1.0F - fraction)
                                * (Float.intBitsToFloat((int) (drawScope.d() & 0xFFFFFFFFL))
                                        - verticalInset * 2.0F);
                thumbRect = ComposeHelpers.offsetRect(
                        (long) Float.floatToRawIntBits(stamp) << 32
                                | Float.floatToRawIntBits(height) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(k) << 32
                                | Float.floatToRawIntBits(verticalInset * 2.0F) & 0xFFFFFFFFL);
            } else {
                // Horizontal thumb: 12 * width wide starting at (axis length - 12 * width) *
                // fraction, k tall and centred in y; x 112, width 1 and fraction 0.5 give 50 to
                // 62.
                stamp =
                        (Float.intBitsToFloat(
                                                (int) (drawScope.d() >> 32))
                                        - verticalInset * 2.0F)
                                * fraction;
                float height = (Float.intBitsToFloat((int) (drawScope.d() & 0xFFFFFFFFL)) - k)
                        / 2.0F;
                thumbRect = ComposeHelpers.offsetRect(
                        (long) Float.floatToRawIntBits(stamp) << 32
                                | Float.floatToRawIntBits(height) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(verticalInset * 2.0F) << 32
                                | Float.floatToRawIntBits(k) & 0xFFFFFFFFL);
            }

            PathHolder thumbPath = PathFactory.create();
            // Every corner uses radius 6 * width, half of the thumb's 12 * width side, so its
            // short ends are fully rounded.
            RoundRectPaths.addRoundRect(
                    thumbPath,
                    thumbRect,
                    6.0F * width,
                    6.0F * width,
                    6.0F * width,
                    6.0F * width);

            j90.P(drawScope, thumbPath, theme.thumb, null, 0, 60);
            float insetBy = -(width / 2.0F);
            // insetBy is negative, so this shrinks thumbRect by half a width per side. The radius
            // falls by the same amount to 5.5 * width, keeping the outline's corners concentric
            // with the thumb's.
            Bounds borderRect = new Bounds(
                    thumbRect.left - insetBy,
                    thumbRect.top - insetBy,
                    thumbRect.right + insetBy,
                    thumbRect.bottom + insetBy);

            float c = 5.5F * width;
            PathHolder borderOutline = PathFactory.create();

            RoundRectPaths.addRoundRect(borderOutline, borderRect, c, c, c, c);

            j90.P(
                    drawScope,
                    borderOutline,
                    ColorMath.withAlpha(0.6F, theme.text),
                    new StrokeStyle(width, 0.0F, 0, 0, null, 30),
                    0,
                    52);

            Iterator iterator = this.bars.iterator();
            while (iterator.hasNext()) {
                JSONObject bar = (JSONObject) iterator.next();
                float barFraction;
                // The selected bar follows the live fraction instead of its own fill; getBoolean
                // throws if "selected" is missing.
                if (bar.getBoolean("selected")) {
                    barFraction = this.fraction;
                } else {
                    barFraction = JsonUtils.readFloat("fill", bar);
                }

                long barOffset;
                // Bars use the thumb centre's position formula and sit at half of the other
                // dimension across the axis; a horizontal fill of 0.5 with x 112 and width 1 gives
                // x 56.
                if (vertical) {
                    barOffset =
                            (long)
                                            Float.floatToRawIntBits(
                                                    Float.intBitsToFloat(
                                                                        (int)
                                                                                (drawScope
                                                                                        .d()
                                                                                >> 32))
                                                                / 2.0F)
                                    << 32
                                    | Float.floatToRawIntBits(
                                                    verticalInset
                                                            + (Float.intBitsToFloat(
                                                                                    (int)
                                                                                            (drawScope
                                                                                                    .d()
                                                                                                    & 0xFFFFFFFFL))
                                                                            - verticalInset * 2.0F)
                                                                    * (1.0F - barFraction))
                                            & 0xFFFFFFFFL;
                } else {
                    barOffset =
                            (long)
                                            Float.floatToRawIntBits(
                                                    verticalInset
                                                            + (Float.intBitsToFloat(
                                                                                (int)
                                                                                        (drawScope
                                                                                                .d()
                                                                                                >> 32))
                                                                        - verticalInset * 2.0F)
                                                                    * barFraction)
                                    << 32
                                    | Float.floatToRawIntBits(
                                                    Float.intBitsToFloat(
                                                                        (int)
                                                                                (drawScope
                                                                                        .d()
                                                                                        & 0xFFFFFFFFL))
                                                                / 2.0F)
                                            & 0xFFFFFFFFL;
                }

                long barSize;
                // The size is zero along the track axis and 7 * width across it.
                if (vertical) {
                    barSize =
                            (long) Float.floatToRawIntBits(7.0F * width) << 32
                                    | Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL;
                } else {
                    barSize =
                            (long) Float.floatToRawIntBits(0.0F) << 32
                                    | Float.floatToRawIntBits(7.0F * width) & 0xFFFFFFFFL;
                }

                j90.f0(
                        drawScope,
                        bar.getBoolean("selected") ? theme.panel : theme.text,
                        te1.f(barOffset, barSize),
                        te1.g(barOffset, barSize),
                        2.0F * width,
                        null,
                        496);
            }

            return uo2.a;
        } catch (Throwable thrown) {
            // A JSONException from the bar fields, or any other throwable, propagates unwrapped
            // from invoke.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
