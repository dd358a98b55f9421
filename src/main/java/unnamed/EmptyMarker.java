/*
 * Multi-purpose marker whose byte kind selects its behaviour across the many interfaces it
 * implements. It covers structural equality, centred or space-between arrangement, scale factors
 * over packed sizes, window metrics for a Context, an icon-drawing composable, native storage
 * loading, and kind-based equals, hashCode and toString. The static block creates the shared
 * instances, and the named aliases below point at some of them. Kinds that no method branch names
 * take each method's fallback path.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import art.capycanvas.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.ui.unit.LayoutDirection;

public class EmptyMarker implements MutationPolicy, Interpolation, ContextViewFactory, StyleSource, OffsetProvider, Aligner, VerticalArrangement, TraverseKey, FlowCollector2 {
    public static final EmptyMarker Default;
    public static final EmptyMarker Fixed;
    public static final SelectionResolver Start;
    public static final SelectionResolver Center;
    public static final SelectionResolver End;
    public static final SelectionResolver SpaceBetween;
    public static final EmptyMarker Spaced;
    public static final EmptyMarker Weighted;
    public static final EmptyMarker Wrapping;
    public static final EmptyMarker Stretched;
    public static final Logger Top;
    public static final Logger Bottom;
    public static final EmptyMarker Baseline;
    public static final EaseOutCubicInterpolator Horizontal;
    public static final EmptyMarker Vertical;
    public static final EaseOutCubicInterpolator Spread;
    /**
     * Read by both arrange methods, equals, hashCode, toString and computeScaleFactor to choose a
     * branch.
     */
    public final byte kind;
    
    static {
        // None of these EmptyMarker instances has kind 17, so both arrange methods give them the
        // space-between layout. Weighted (kind 4) gets the kind-4 equals and hashCode, and Spaced
        // (kind 3) prints as StructuralEqualityPolicy.
        Default = new EmptyMarker((byte) 0);
        Fixed = new EmptyMarker((byte) 1);
        Start = new SelectionResolver((byte) 0);
        Center = new SelectionResolver((byte) 1);
        End = new SelectionResolver((byte) 2);
        SpaceBetween = new SelectionResolver((byte) 3);
        Spaced = new EmptyMarker((byte) 3);
        Weighted = new EmptyMarker((byte) 4);
        Wrapping = new EmptyMarker((byte) 5);
        Stretched = new EmptyMarker((byte) 6);
        Top = new Logger((byte) 28);
        Bottom = new Logger((byte) 29);
        Baseline = new EmptyMarker((byte) 8);
        Horizontal = new EaseOutCubicInterpolator((byte) 1);
        Vertical = new EmptyMarker((byte) 10);
        Spread = new EaseOutCubicInterpolator((byte) 2);
    }

    /** Kind 3 as the structural-equality policy a dynamic composition local compares its values by. */
    public static final EmptyMarker INSTANCE = Spaced;

    /** Kind 8 as the not-yet-computed value of a lazy value (LazyValue), as Kotlin's lazy marks it. */
    public static final EmptyMarker UNINITIALIZED = Baseline;

    /**
     * Kind 2 as the unspecified text foreground (unspecified colour, no brush): what a span style
     * that sets no colour paints with, under the names the style resolver and the span styles read.
     */
    public static final EmptyMarker o = new EmptyMarker((byte) 2);
    public static final EmptyMarker unspecifiedForeground = o;
    
    /**
     * Kind 19 has no branch of its own in the methods below, so an instance made this way takes
     * each fallback path.
     */
    public EmptyMarker() {
        this.kind = 19;
        new CapacityList(16);
        long[] bitMasks = GroupConstants.bitMasks;
        new HighlightSet((byte) 3);
    }
    
    public EmptyMarker(final byte b) {
        this.kind = b;
    }
    
    /**
     * Builds a radial gradient from pairs: each pair's second is a Color and its first a numeric
     * stop. Both lists keep array order, so colours and stops match by index. An empty array gives
     * two empty lists.
     */
    public static RadialGradientBrush createBoundsFrame(final JsonPair[] array, final long center, final float radius) {
        final ArrayList<androidx.compose.ui.graphics.Color> list = new ArrayList<androidx.compose.ui.graphics.Color>(array.length);
        for (int i = 0; i < array.length; ++i) {
            final androidx.compose.ui.graphics.Color color2 = (androidx.compose.ui.graphics.Color)array[i].second;
            final long value = Color2.unbox(color2);
            list.add(color2);
        }
        final ArrayList<Float> list2 = new ArrayList<Float>(array.length);
        for (int j = 0; j < array.length; ++j) {
            list2.add(((Number)array[j].first).floatValue());
        }
        return new RadialGradientBrush(list, list2, center, radius);
    }
    
    /**
     * Splits the pairs the same way as createBoundsFrame, but over a copy of the array. Start and
     * end are passed as raw float bits in the low 32 bits of a long, with the start fixed at 0f;
     * for end 100f the end bits are 0x42C80000.
     */
    public static FrameSpec createFrameSpec(final JsonPair[] array, final float end) {
        final JsonPair[] array2 = Arrays.copyOf(array, array.length);
        final long startBits = Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
        final float endValue = end;
        final long endBits = Float.floatToRawIntBits(endValue) & 0xFFFFFFFFL;
        final ArrayList<androidx.compose.ui.graphics.Color> list = new ArrayList<androidx.compose.ui.graphics.Color>(array2.length);
        for (int i = 0; i < array2.length; ++i) {
            final androidx.compose.ui.graphics.Color color2 = (androidx.compose.ui.graphics.Color)array2[i].second;
            final long value = Color2.unbox(color2);
            list.add(color2);
        }
        final ArrayList<Float> list2 = new ArrayList<Float>(array2.length);
        for (int j = 0; j < array2.length; ++j) {
            list2.add(((Number)array2[j].first).floatValue());
        }
        return new FrameSpec(list, list2, startBits, endBits);
    }
    
    @Override
    public final float getSpacing() {
        return 0.0f;
    }
    
    @Override
    public final long invoke() {
        return Color2.Unspecified;
    }
    
    @Override
    public final boolean equivalent(final Object o, final Object o2) {
        // Structural equality through Objects2.areEqual: two different but equal objects count as
        // equivalent.
        return Objects2.areEqual(o, o2);
    }
    
    @Override
    public final void arrangeHorizontally(final Density density, final int totalSize, final int[] sizes, final LayoutDirection layoutDirection, final int[] outPositions) {
        final byte kind = this.kind;
        final LayoutDirection ltr = LayoutDirection.Ltr;
        if (kind != 17) {
            if (layoutDirection == ltr) {
                ArrangementHelper.placeSpaceBetween(totalSize, sizes, outPositions, false);
            } else {
                ArrangementHelper.placeSpaceBetween(totalSize, sizes, outPositions, true);
            }
        } else if (layoutDirection == ltr) {
            ArrangementHelper.placeCenter(totalSize, sizes, outPositions, false);
        } else {
            ArrangementHelper.placeCenter(totalSize, sizes, outPositions, true);
        }
    }
    
    /** The alpha of the text foreground (Interpolation's; Aligner's is only a default). */
    @Override
    public float getAlpha() {
        return StyleSource.super.getAlpha();
    }

    /** Aligner.align: the horizontal arrangement, with the direction as a TextDirection. */
    @Override
    public final void align(final Density density, final int totalSize, final int[] sizes, final TextDirection direction, final int[] outPositions) {
        // Only TextDirection.Ltr maps to LayoutDirection.Ltr; any other direction is passed on as
        // Rtl.
        arrangeHorizontally(density, totalSize, sizes, direction == TextDirection.Ltr ? LayoutDirection.Ltr : LayoutDirection.Rtl, outPositions);
    }

    @Override
    public final Objects2 getDelegate() {
        return null;
    }
    
    /**
     * Kind 4 equals any EmptyMarker of kind 4. Kind 21 equals any EmptyMarker of kind 21 that also
     * passes the Dp.isEqual checks on constant pairs. Every other kind falls back to identity.
     */
    @Override
    public final boolean equals(final Object o) {
        final byte kind = this.kind;
        if (kind != 4) {
            if (kind != 21) {
                return super.equals(o);
            }
            if (this != o) {
                if (o == null) {
                    return false;
                }
                final boolean sameType = o instanceof EmptyMarker;
                if ((sameType ? !ContinuationUtil.equalsInt(((EmptyMarker)o).kind, 21) : !sameType) || !Dp.isEqual(0.0f, 0.0f)
                        || !Dp.isEqual(0.0f, 0.0f) || !Dp.isEqual(0.0f, 0.0f) || !Dp.isEqual(1.0f, 1.0f)
                        || !Dp.isEqual(0.0f, 0.0f)) {
                    return false;
                }
            }
        } else if (this != o) {
            final boolean sameType = o instanceof EmptyMarker;
            // If o is not an EmptyMarker, null included, the false branch gives true, so the
            // result is false.
            if (sameType ? !ContinuationUtil.equalsInt(((EmptyMarker)o).kind, 4) : !sameType) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void arrangeVertically(final Density density, final int totalSize, final int[] sizes, final int[] outPositions) {
        final byte kind = this.kind;
        int index = 0;
        if (kind != 17) {
            ArrangementHelper.placeSpaceBetween(totalSize, sizes, outPositions, false);
        } else {
            final int length = sizes.length;
            int consumed = 0;
            for (int i = 0; i < length; i++) {
                consumed += sizes[i];
            }
            // Centers the items by starting at half of the free space.
            float current = (totalSize - consumed) / 2.0f;
            int position = 0;
            while (index < length) {
                final int size = sizes[index];
                // Each position is rounded from the running float total. With totalSize 101 the
                // start is 25.5, so the positions round to 26 and 46.
                outPositions[position] = Math.round(current);
                current += (float) size;
                index++;
                position++;
            }
        }
    }
    
    @Override
    public final float getFallbackSize() {
        return Float.NaN;
    }
    
    @Override
    public final MetricsResult computeMetrics(final Context context, final DensityCompat densityCompat) {
        Context base = context;
        while (true) {
            if (!(base instanceof ContextWrapper)) {
                // Going back to the original context lets an Application, which wraps a
                // non-wrapper base, reach the Application branch below.
                base = context;
                break;
            }
            if (base instanceof Activity || base instanceof InputMethodService) {
                break;
            }
            final ContextWrapper wrapper = (ContextWrapper) base;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            base = wrapper.getBaseContext();
        }
        MetricsResult result;
        if (base instanceof Activity) {
            final Activity activity = (Activity) base;
            // API level 30 and above use ApiMetricsCalculator; older levels use
            // LegacyMetricsCalculator.
            final Rect rect = (Build.VERSION.SDK_INT >= 30 ? ApiMetricsCalculator.INSTANCE : LegacyMetricsCalculator.INSTANCE).computeBounds(activity);
            final Bounds bounds = new Bounds(rect);
            final float density = densityCompat.getDensity(activity);
            result = new MetricsResult((byte) 0, density, bounds);
        } else if (!(base instanceof InputMethodService) && !(base instanceof Application)) {
            Logger.reportError("Must provide a UiContext or Application Context");
            result = null;
        } else {
            // "window" is the Context.WINDOW_SERVICE name, and getRealSize reports the full
            // display size without subtracting system bars.
            final Object systemService = context.getSystemService("window");
            final Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            final Point point = new Point();
            defaultDisplay.getRealSize(point);
            final int x = point.x;
            final int y = point.y;
            final Rect rect = new Rect(0, 0, x, y);
            final float density = densityCompat.getDensity(context);
            result = new MetricsResult(rect, density);
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        final byte kind = this.kind;
        int hashCode;
        if (kind != 4) {
            if (kind != 21) {
                hashCode = super.hashCode();
            }
            else {
                hashCode = -1333788672;
            }
        }
        else {
            hashCode = -858256270;
        }
        return hashCode;
    }
    
    /** drawIcon under the name its restart (LazyListMeasureLambda's default kind) calls. */
    public final void drawableContent(final Drawable drawable, final Composer composer, final int changed) {
        drawIcon(drawable, composer, changed);
    }

    /**
     * Composable that draws the drawable behind an empty layout sized by LayoutSpec.DEFAULT. The
     * draw lambda is remembered and rebuilt only when the drawable changes. The restart scope
     * re-enters through a LazyListMeasureLambda of kind 29 that carries this marker and the
     * drawable.
     */
    public final void drawIcon(final Drawable drawable, final Composer composer, final int changed) {
        composer.startRestartGroup(257732500);
        // Precedence makes this changed | (2 << x): a changed drawable adds 4 and an unchanged one
        // adds 2. With caller flags 0, an unchanged drawable gives 2, which may skip, and a
        // changed one gives 4, which executes.
        final int dirty = changed | 2 << (composer.changed(drawable) ? 1 : 0);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            final Modifier modifier = ModifierFactory.apply(ModifierRoot.INSTANCE, LayoutSpec.DEFAULT);
            final boolean drawableChanged = composer.changed(drawable);
            Object remembered = composer.rememberedValue();
            if (drawableChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new DrawableLambda(drawable, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            EmptyLayout.layout(DrawModifiers.drawBehind(modifier, (Function1) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no state, and then no restart lambda is
        // registered.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LazyListMeasureLambda(this, drawable, (byte) 29));
        }
    }
    
    // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
    public final long computeScaleFactor(final long srcSize, final long dstSize) {
        // Kind 26 uses the larger ratio on both axes, so the source covers the destination. Kind
        // 27 scales each axis on its own, and kind 28 uses minScaleRatio on both. With src 200x100
        // and dst 100x100 the ratios are 0.5 and 1.0, so kind 26 gives 1.0 twice and kind 27 gives
        // 0.5 and 1.0. A zero source dimension divides to Infinity, or to NaN when the destination
        // is zero too.
        long highBits;
        int lowBits;
        switch (this.kind) {
            case 26: {
                final float max = Math.max(Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)),
                        Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL)));
                highBits = Float.floatToRawIntBits(max);
                lowBits = Float.floatToRawIntBits(max);
                break;
            }
            case 27: {
                final float scaleX = Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32));
                final float scaleY = Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL));
                final long xBits = Float.floatToRawIntBits(scaleX);
                final long yBits = Float.floatToRawIntBits(scaleY);
                return xBits << 32 | (yBits & 0xFFFFFFFFL);
            }
            case 28: {
                final float minScaleRatio = CollectionUtils.minScaleRatio(srcSize, dstSize);
                final long xBits = Float.floatToRawIntBits(minScaleRatio);
                final long yBits = Float.floatToRawIntBits(minScaleRatio);
                return xBits << 32 | (yBits & 0xFFFFFFFFL);
            }
            default: {
                // Fallback kinds return a fixed packed constant when the source fits inside the
                // destination on both axes; otherwise they use minScaleRatio on both axes.
                if (Float.intBitsToFloat((int)(srcSize >> 32)) <= Float.intBitsToFloat((int)(dstSize >> 32))
                        && Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL)) <= Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL))) {
                    return 4575657222473777152L;
                }
                final float minScaleRatio = CollectionUtils.minScaleRatio(srcSize, dstSize);
                highBits = Float.floatToRawIntBits(minScaleRatio);
                lowBits = Float.floatToRawIntBits(minScaleRatio);
                break;
            }
        }
        // The low word is masked so that a negative int's sign extension cannot overwrite the high
        // word.
        return highBits << 32 | lowBits & 0xFFFFFFFFL;
    }
    
    /**
     * Synchronized so that concurrent callers do not race on the one-time temp-clearing flag. It
     * passes the files directory twice, then the no-backup, cache and cache/temp directories, to
     * the native layer. The JSON it returns is parsed into LazyListMeasureParams.
     */
    public final synchronized LazyListMeasureParams loadStorage(final Context context) {
        try {
            final String absolutePath = context.getFilesDir().getAbsolutePath();
            // Each getClass() call throws NullPointerException for a null path before any native
            // call.
            absolutePath.getClass();
            final String absolutePath2 = context.getFilesDir().getAbsolutePath();
            absolutePath2.getClass();
            final String absolutePath3 = context.getNoBackupFilesDir().getAbsolutePath();
            absolutePath3.getClass();
            final String absolutePath4 = context.getCacheDir().getAbsolutePath();
            absolutePath4.getClass();
            final File cacheDir = context.getCacheDir();
            final String absolutePath5 = new File(cacheDir, "temp").getAbsolutePath();
            absolutePath5.getClass();
            // The native layer resolves the storage layout and reports it as JSON.
            final String storage = Native.storage(absolutePath, absolutePath2, absolutePath3, absolutePath4, absolutePath5);
            final JSONObject value = new JSONObject(storage);
            final LazyListMeasureParams value2 = new LazyListMeasureParams(value);
            if (!LazyListMeasureParams.tempCleared) {
                // The flag is set before the walk, so a clear that fails is not retried on later
                // calls.
                LazyListMeasureParams.tempCleared = true;
                final File dir = (File)value2.tempDir;
                final FileIterable fileIterable = new FileIterable(dir);
                final FileIterator fileIterator = new FileTreeIterator(fileIterable);
                int allDeleted = 1;
                while (fileIterator.hasNext()) {
                    final File file = (File)fileIterator.next();
                    // delete is attempted on every file. A file counts as failed only if delete
                    // returned false and the file still exists. After the first failure allDeleted
                    // stays 0 for the rest of the walk.
                    if (!file.delete() && file.exists() || allDeleted == 0) {
                        allDeleted = 0;
                        continue;
                    }
                    allDeleted = 1;
                }
                if (allDeleted == 0) {
                    Log.w("CapyCanvas", "Could not clear temporary files");
                }
            }
            return value2;
        } catch (Throwable thrown) {
            // Any throwable, including a JSONException from parsing the native result, propagates
            // unchanged and undeclared.
            throw rethrowUnchecked(thrown);
        }
    }
    
    @Override
    public final String toString() {
        final byte kind = this.kind;
        String s;
        if (kind != 3) {
            if (kind != 4) {
                if (kind != 17) {
                    if (kind != 18) {
                        if (kind != 24) {
                            if (kind != 25) {
                                s = super.toString();
                            }
                            else {
                                s = "CompositionErrorContext";
                            }
                        }
                        else {
                            s = "Empty";
                        }
                    }
                    else {
                        s = "Arrangement#SpaceBetween";
                    }
                }
                else {
                    s = "Arrangement#Center";
                }
            }
            else {
                s = "TextContextMenuDataTraverseKey";
            }
        }
        else {
            s = "StructuralEqualityPolicy";
        }
        return s;
    }
    
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
