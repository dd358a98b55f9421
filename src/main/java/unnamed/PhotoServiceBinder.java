/*
 * Handles an incoming Binder transaction by reading three file descriptors, two longs and an int
 * from the parcel and passing them to Native.servePhoto. The transaction code and flags are not
 * looked at.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import art.capycanvas.Native;

import java.util.ArrayList;

public final class PhotoServiceBinder extends Binder {
   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      data.getClass();
      // Three descriptors come first, then two longs and an int.
      ArrayList descriptors = new ArrayList<>(3);
      boolean handled = false;

      for(int i = 0; i < 3; ++i) {
         ParcelFileDescriptor descriptor = data.readFileDescriptor();
         if(descriptor == null) {
            ExceptionThrower.throwIllegalStateMessage("Required value was null.");
            return handled;
         }

         // detachFd hands the raw descriptor number to this code, so the ParcelFileDescriptor no
         // longer closes it.
         descriptors.add(Integer.valueOf(descriptor.detachFd()));
      }

      int first = ((Number)descriptors.get(0)).intValue();
      handled = true;
      int served = Native.servePhoto(first, ((Number)descriptors.get(1)).intValue(),
              ((Number)descriptors.get(2)).intValue(), data.readLong(), data.readLong(), data.readInt()) ? 1 : 0;
      // The reply gets 1 when servePhoto returns true, else 0.
      if(reply != null) {
         reply.writeInt(served);
      }

      return handled;
   }
}
