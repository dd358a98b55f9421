/*
 * Buffers memory callbacks in a concurrent queue and hands them out with an ActivityManager
 * snapshot. The callback methods only enqueue, and sample drains the queue into one flat long
 * array.
 */
package art.capycanvas;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.ActionInvoker;
import unnamed.ConsumableSequence;

/** Collects Android's memory info together with the queued low-memory and trim signals. */
public final class SystemMemory implements ComponentCallbacks2 {
    public static final SystemMemory INSTANCE = new SystemMemory();

    /**
     * Must be set before sample can report anything; volatile makes a value written on one thread
     * visible to the sampling thread.
     */
    public static volatile ActivityManager activityManager;
    public static final ConcurrentLinkedQueue<Long> trimEvents = new ConcurrentLinkedQueue<>();

    public static long[] sample() {
        final ActivityManager manager = activityManager;
        // Returns null on the main thread or before activityManager is set, and queued events then
        // wait for the next call.
        if (manager == null || Looper.getMainLooper().isCurrentThread()) return null;
        final ActivityManager.MemoryInfo current = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(current);
        // The queued events are taken in order until the queue is empty.
        final Collection<Long> queued = new ArrayList<>();
        for (Long event = trimEvents.poll(); event != null; event = trimEvents.poll()) queued.add(event);
        final long[] events = new long[queued.size()];
        int index = 0;
        for (Object event : queued) {
            events[index] = ((Number) event).longValue();
            index++;
        }
        // The four memory values come first, followed by the collected events.
        final long[] result = Arrays.copyOf(
                new long[]{
                        current.totalMem,
                        current.availMem,
                        current.threshold,
                        current.lowMemory ? 1 : 0
                },
                4 + events.length
        );
        // Example: with lowMemory true and 80 and 15 queued, the result is [totalMem, availMem,
        // threshold, 1, 80, 15], with the zero padding from copyOf overwritten here.
        System.arraycopy(events, 0, result, 4, events.length);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        // Adds the fixed value 80 to the same queue that onTrimMemory fills with its level.
        trimEvents.add(80L);
    }

    @Override
    public void onTrimMemory(int level) {
        trimEvents.add((long) level);
    }
}
