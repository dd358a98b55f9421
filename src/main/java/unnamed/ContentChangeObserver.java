/*
 * Turns content change callbacks into channel events: each onChange, whatever its URI or
 * self-change flag, hands the Unit value to the listener channel through EventChannel.trySend.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlinx.coroutines.channels.SendChannel;

public final class ContentChangeObserver extends ContentObserver {
   public final SendChannel listener;

   public ContentChangeObserver(SendChannel listener, Handler handler) {
      super(handler);
      this.listener = listener;
   }

   public final void onChange(boolean selfChange, Uri uri) {
      EventChannel.trySend(this.listener, uo2.a);
   }
}
