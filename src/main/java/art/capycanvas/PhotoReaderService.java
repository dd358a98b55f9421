/*
 * Bound service whose onBind returns a new PhotoServiceBinder for each bind request;
 * PhotoReader.decode binds to it.
 */
package art.capycanvas;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.PhotoServiceBinder;

public final class PhotoReaderService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return new PhotoServiceBinder();
    }
}
