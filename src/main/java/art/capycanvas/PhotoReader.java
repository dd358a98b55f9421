/*
 * Blocks the calling thread while a bound service decodes a photo. decode binds
 * PhotoReaderService, waits for its binder, sends three file descriptors plus three limits, and
 * reads one int back as the result. appContext must be set before any call, and the parcels, the
 * duplicated descriptors and the binding are all cleaned up in finally blocks.
 */
package art.capycanvas;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.ExceptionThrower;
import unnamed.QueueServiceConnection;
import unnamed.in0;

public final class PhotoReader {
    /**
     * Must hold a Context before decode runs, since both the bind and the unbind read it; a null
     * value is reported through in0.T.
     */
    public static Context appContext;

    // Binds PhotoReaderService and hands it the three descriptors and limits in one binder transaction.
    public static boolean decode(int fd, int success, int failure, long maxBytes, long maxWidth, int maxHeight) {
        try {
            boolean result = false;
            // Waiting for the binder can take up to 30 seconds, so calls from the main thread are
            // rejected up front.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                ExceptionThrower.fail("Photo decoding cannot wait on the main thread");
                return false;
            }
            final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>();
            final QueueServiceConnection connection = new QueueServiceConnection(binderQueue);
            final Context context = appContext;
            if (context == null) {
                in0.T("context");
                throw null;
            }
            if (!context.bindService(
                    new Intent(context, PhotoReaderService.class),
                    connection,
                    Context.BIND_AUTO_CREATE
            )) {
                ExceptionThrower.fail("Photo decoder is unavailable");
                return false;
            }
            final int[] inputFds = new int[]{fd, success, failure};
            final ArrayList<ParcelFileDescriptor> descriptors =
                    new ArrayList<ParcelFileDescriptor>(inputFds.length);
            // ParcelFileDescriptor.fromFd duplicates each raw fd, so the caller's own descriptors
            // stay open and only these duplicates are closed below.
            for (int inputFd : inputFds) {
                descriptors.add(ParcelFileDescriptor.fromFd(inputFd));
            }
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            try {
                try {
                    // The binder arrives through binderQueue, which the connection was given; if
                    // nothing arrives within 30 seconds, this fails with the same message as a
                    // refused bind.
                    final IBinder binder = binderQueue.poll(30, TimeUnit.SECONDS);
                    if (binder == null) {
                        throw new IllegalStateException("Photo decoder is unavailable");
                    }
                    for (ParcelFileDescriptor descriptor : descriptors) {
                        // The service side must read back this order: the fd, success and failure
                        // descriptors, then maxBytes and maxWidth as longs and maxHeight as an
                        // int, all under transaction code 1. Any nonzero reply int means true.
                        data.writeFileDescriptor(descriptor.getFileDescriptor());
                    }
                    data.writeLong(maxBytes);
                    data.writeLong(maxWidth);
                    data.writeInt(maxHeight);
                    binder.transact(1, data, reply, 0);
                    result = reply.readInt() != 0;
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            } finally {
                for (ParcelFileDescriptor descriptor : descriptors) {
                    descriptor.close();
                }
                final Context bound = appContext;
                if (bound == null) {
                    in0.T("context");
                    throw null;
                }
                bound.unbindService(connection);
            }
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
