package art.capycanvas;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

/**
 * The platform's hand-over of a raw descriptor (detachFd, then adoptFd on the engine's side), which
 * Robolectric lacks (its FileDescriptor has no owner id): detachFd gives a number for a copy of the
 * descriptor and closes this one, which the platform's detachFd leaves closed, adoptFd takes that copy
 * back, so that a file the app hands to the engine is read or written as on a device.
 */
@Implements(ParcelFileDescriptor.class)
public class ShadowFdPassing extends ShadowParcelFileDescriptor {
    private static final Map<Integer, ParcelFileDescriptor> PASSED = new ConcurrentHashMap<>();
    private static final AtomicInteger NUMBERS = new AtomicInteger(1000);

    @RealObject
    private ParcelFileDescriptor self;

    @Implementation
    protected int detachFd() throws IOException {
        int number = NUMBERS.incrementAndGet();
        PASSED.put(number, self.dup());
        self.close();
        return number;
    }

    @Implementation
    protected static ParcelFileDescriptor adoptFd(int fd) {
        return PASSED.remove(fd);
    }
}
