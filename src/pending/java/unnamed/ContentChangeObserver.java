package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
   public final ni listener;

   public ContentChangeObserver(ni listener, Handler handler) {
      super(handler);
      this.listener = listener;
   }

   /**
    * Forwards every change to the listener with the unit value, ignoring selfChange and uri.
    */
   public final void onChange(boolean selfChange, Uri uri) {
      this.listener.t(uo2.a);
   }
}
