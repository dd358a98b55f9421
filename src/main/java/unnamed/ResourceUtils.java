/*
 * Releases a resource according to its runtime type. An AutoCloseable is closed, an
 * ExecutorService other than the common fork-join pool is shut down and awaited, and a TypedArray
 * is recycled. A null argument matches no branch and throws IllegalArgumentException. requireNull
 * calls throwClassCast for any non-null argument.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        } else if (autoCloseable instanceof ExecutorService) {
            // The shared common pool is left running.
            if (((ExecutorService)autoCloseable) != ForkJoinPool.commonPool()) {
                boolean residue = ((ExecutorService)autoCloseable).isTerminated();
                if (!residue) {
                    boolean z = false;
                    ((ExecutorService)autoCloseable).shutdown();
                    // Waits in day-long slices. A true result from awaitTermination is the loop's
                    // only exit.
                    while (!residue) {
                        try {
                            residue = ((ExecutorService)autoCloseable).awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt forces the pool down with shutdownNow. Later
                            // interrupts only keep the wait going.
                            if (!z) {
                                ((ExecutorService)autoCloseable).shutdownNow();
                                z = true;
                            }
                        }
                    }
                    // The swallowed interrupt is set again on the current thread once the pool has
                    // terminated.
                    if (z) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (autoCloseable instanceof TypedArray) {
            ((TypedArray)autoCloseable).recycle();
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static void requireNull(Object obj) {
        if (obj != null) {
            ExceptionThrower.throwClassCast();
        }
    }
}
