/*
 * Finds where the lowest visible pixel of a placeholder image ends up on screen, as the body of a
 * coroutine. It uses the placeholder bitmap, or else renders the drawable from the constant state
 * at the size of the stored bounds rect. It then scans for the lowest row with any non-zero alpha
 * and maps that row's bottom edge through the matrix. It returns (topOffset + mapped y) /
 * textAlignmentAdjustment as a Float, or null when there is no image at all.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BitmapBaselineCalculator
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final int $topOffset;
    public final SplashScreenController $controller;
    public final int $textAlignmentAdjustment;
    public final Drawable.ConstantState $placeholderDrawable;
    public final Rect $boundsAtLastSplash;
    public final Bitmap $placeholder;
    public final Matrix $visibleRectMatrix;

    public BitmapBaselineCalculator(Bitmap bitmap, Drawable.ConstantState constantState, SplashScreenController splashScreenController, Rect rect, Matrix matrix, int n, int n2, Continuation continuation) {
        super(2, continuation);
        this.$placeholder = bitmap;
        this.$placeholderDrawable = constantState;
        this.$controller = splashScreenController;
        this.$boundsAtLastSplash = rect;
        this.$visibleRectMatrix = matrix;
        this.$topOffset = n;
        this.$textAlignmentAdjustment = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        return ((BitmapBaselineCalculator)this.create(coroutineScope, (Continuation)object2)).invokeSuspend(rb2.a);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int n = this.$topOffset;
        return new BitmapBaselineCalculator(this.$placeholder, this.$placeholderDrawable, this.$controller, this.$boundsAtLastSplash, this.$visibleRectMatrix, n, this.$textAlignmentAdjustment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Float f = null;
        Bitmap bitmap;
        Bitmap bitmap2;
        int row;
        xf1.H(object);
        Bitmap bitmap3 = bitmap2 = this.$placeholder;
        Rect visibleRect = this.$boundsAtLastSplash;
        if (bitmap3 != null) {
            // getPixels cannot read Bitmap.Config.HARDWARE bitmaps, so those are first copied into
            // an immutable ARGB_8888 bitmap; any other config is read in place.
            bitmap = bitmap3.getConfig() == Bitmap.Config.HARDWARE ? bitmap3.copy(Bitmap.Config.ARGB_8888, false) : bitmap3;
        } else {
            Drawable.ConstantState constantState = this.$placeholderDrawable;
            if (constantState != null) {
                Drawable drawable = constantState.newDrawable(this.$controller.activity.getResources());
                if (drawable != null && (drawable = drawable.mutate()) != null) {
                    // The drawable is rendered at exactly the rect's size, so bitmap rows and rect
                    // rows line up one to one; an empty rect makes createBitmap throw
                    // IllegalArgumentException.
                    Bitmap bitmap4 = Bitmap.createBitmap(visibleRect.width(), visibleRect.height(), Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, bitmap4.getWidth(), bitmap4.getHeight());
                    drawable.draw(new Canvas(bitmap4));
                    bitmap = bitmap4;
                } else {
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }
        }
        if (bitmap != null) {
            try {
                row = bitmap.getWidth();
                int[] pixelBuffer = new int[row];
                // Find the lowest row that has a non-transparent pixel.
                int rowIndex = bitmap.getHeight() - 1;
                // Each pass reads one full row into the buffer and stops at the first row,
                // counting from the bottom, with a pixel whose top byte (alpha) is non-zero; if
                // every pixel is transparent, rowIndex ends at -1.
                while (rowIndex >= 0) {
                    bitmap.getPixels(pixelBuffer, 0, row, 0, rowIndex, row, 1);
                    int pixelIndex = 0;
                    boolean hasText = false;
                    while (pixelIndex < row) {
                        if (pixelBuffer[pixelIndex] >>> 24 != 0) {
                            hasText = true;
                            break;
                        }
                        ++pixelIndex;
                    }
                    if (hasText) break;
                    --rowIndex;
                }
                // Bottom edge of that row, scaled from bitmap rows to rect height and shifted by
                // rect.top: with bitmap height 200, rect height 100, top 50 and lowest row 149, y
                // = 150 * 100 / 200 + 50 = 125. An all-transparent image gives y = top.
                float[] point = new float[]{visibleRect.exactCenterX(), (rowIndex + 1.0f) * visibleRect.height() / bitmap.getHeight() + (float)visibleRect.top};
                this.$visibleRectMatrix.mapPoints(point);
                // This is float division, so a zero textAlignmentAdjustment gives Infinity or NaN,
                // not an exception.
                f = new Float((this.$topOffset + point[1]) / this.$textAlignmentAdjustment);
            }
            finally {
                // Only bitmaps made here (the hardware copy or the rendered drawable) are
                // recycled, and the caller's placeholder is left alone; this runs even if reading
                // pixels throws.
                if (bitmap != bitmap2) {
                    bitmap.recycle();
                }
            }
        }
        // Null when there is neither a placeholder bitmap nor a drawable to render.
        return f;
    }
}
