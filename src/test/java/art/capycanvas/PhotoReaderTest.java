package art.capycanvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhotoReaderTest.RawDescriptor.class)
public class PhotoReaderTest {
    /**
     * Robolectric can't duplicate a descriptor from its number (its fcntl gives 0) nor detach one (the JVM's
     * FileDescriptor has no owner id): both hand the raw number on.
     */
    @Implements(ParcelFileDescriptor.class)
    public static class RawDescriptor extends ShadowParcelFileDescriptor {
        @RealObject
        private ParcelFileDescriptor descriptor;

        @Implementation
        protected static ParcelFileDescriptor fromFd(int fd) {
            return ParcelFileDescriptor.adoptFd(fd);
        }

        @Implementation
        protected int detachFd() {
            return ReflectionHelpers.getField(descriptor.getFileDescriptor(), "fd");
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void decodeBindsTheServiceAndServesThePhotoToTheSuccessDescriptor() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        PhotoReader.appContext = application;
        // Robolectric hands a bound connection the binder given here: the service's own.
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, PhotoReaderService.class),
                Robolectric.setupService(PhotoReaderService.class)
                        .onBind(new Intent(application, PhotoReaderService.class)));
        File photo = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File success = folder.newFile("success");
        File failure = folder.newFile("failure");
        ParcelFileDescriptor[] held = {
                ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY),
                ParcelFileDescriptor.open(success, ParcelFileDescriptor.MODE_READ_WRITE),
                ParcelFileDescriptor.open(failure, ParcelFileDescriptor.MODE_READ_WRITE)};
        // The engine calls decode off the main thread; the binder arrives on the main looper.
        FutureTask<Boolean> decode = new FutureTask<>(() -> PhotoReader.decode(
                held[0].getFd(), held[1].getFd(), held[2].getFd(), 1 << 20, 4096, 4096));
        new Thread(decode).start();
        for (int i = 0; i < 1000 && !decode.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(decode.get(1, TimeUnit.SECONDS));
        try (DataInputStream served = new DataInputStream(new FileInputStream(success))) {
            assertEquals(4, served.readInt());
            assertEquals(3, served.readInt());
            assertEquals(8 + 4 * 3 * 4, success.length());
        }
        assertEquals(0, failure.length());
        assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
        for (ParcelFileDescriptor descriptor : held) {
            try {
                descriptor.close();
            } catch (IOException closedByDecode) {
                // Without a duplicate, decode has already closed this number.
            }
        }
    }

    @Test
    public void decodeFailsAtOnceOnTheMainThreadOrWithoutTheService() {
        Application application = RuntimeEnvironment.getApplication();
        PhotoReader.appContext = application;
        // Waiting there for the binder, which only the main thread delivers, would stall it for 30 seconds.
        assertEquals("Photo decoding cannot wait on the main thread", assertThrows(IllegalStateException.class,
                () -> PhotoReader.decode(0, 1, 2, 1, 1, 1)).getMessage());
        shadowOf(application).declareComponentUnbindable(new ComponentName(application, PhotoReaderService.class));
        FutureTask<Boolean> decode = new FutureTask<>(() -> PhotoReader.decode(0, 1, 2, 1, 1, 1));
        new Thread(decode).start();
        ExecutionException failed = assertThrows(ExecutionException.class, () -> decode.get(5, TimeUnit.SECONDS));
        assertEquals(IllegalStateException.class, failed.getCause().getClass());
    }
}
