package art.capycanvas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemMemoryTest {
    @Test
    public void sampleGivesMemoryThenEachQueuedSignalOnceAndNothingOnTheMainThread() throws Exception {
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 8000;
        info.availMem = 300;
        info.threshold = 500;
        info.lowMemory = true;
        shadowOf(manager).setMemoryInfo(info);
        SystemMemory.activityManager = manager;
        SystemMemory.trimEvents.clear();
        SystemMemory.INSTANCE.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        SystemMemory.INSTANCE.onLowMemory();
        assertNull(SystemMemory.sample());
        assertArrayEquals(new long[]{8000, 300, 500, 1, ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
                ComponentCallbacks2.TRIM_MEMORY_COMPLETE}, sampleOffMain());
        assertArrayEquals(new long[]{8000, 300, 500, 1}, sampleOffMain());
    }

    private static long[] sampleOffMain() throws Exception {
        FutureTask<long[]> sample = new FutureTask<>(SystemMemory::sample);
        new Thread(sample).start();
        return sample.get();
    }
}
