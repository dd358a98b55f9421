/*
 * Decides whether text measurement should be sent to a background Executor taken from the
 * composition. When it should, scheduleBackground submits a BackgroundTextMeasureTask carrying the
 * style, layout direction, density and font resolver. shouldRunParallel gates this on text length
 * and a cached processor count.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ParallelRunner {
    public static Boolean multiCoreCache;

    /**
     * Composition local that provides the Executor. The executor is null unless one has been
     * provided, which turns background measuring off.
     */
    public static final NullableStateCreator executor = new NullableStateCreator(new DefaultProvider((byte) 16), (byte) 1);

    public static final void scheduleBackground(ma annotatedString, TextStyle textStyle, oe0 fontFamilyResolver, List list, boolean z, Composer composer) {
        Executor executor2 = (Executor) composer.consume(executor);
        // Measuring is skipped when no executor is provided or when the text length fails
        // shouldRunParallel.
        if (executor2 == null || !shouldRunParallel(annotatedString.f.length())) {
            // Even the skip path opens and closes a replace group, with a key that differs from
            // the measuring path's, so the group structure differs only by key.
            composer.startReplaceGroup(317137883);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(315439796);
        LayoutDirection textDirection = (LayoutDirection) composer.consume(ju.n);
        wy density = (wy) composer.consume(ju.h);
        try {
            executor2.execute(new BackgroundTextMeasureTask(textStyle, textDirection, list, annotatedString, density, fontFamilyResolver, z));
        } catch (RejectedExecutionException e) {
            // a refused task is simply not run
        }
        composer.endReplaceGroup();
    }

    public static final boolean shouldRunParallel(int length) {
        // Only lengths from 8 to 999 qualify. For example, length 500 qualifies on a machine with
        // four or more processors, while lengths 7 and 1000 never do.
        if (length < 8 || length >= 1000) {
            return false;
        }
        Boolean bool = multiCoreCache;
        // The processor count is read on the first qualifying call and reused afterwards.
        if (bool == null) {
            bool = Runtime.getRuntime().availableProcessors() >= 4;
            multiCoreCache = bool;
        }
        return bool.booleanValue();
    }
}
