/*
 * Ties a tracker's component callbacks to a view's window attachment. On attach it registers the
 * tracker's callbacks with the application context. On detach it unregisters them, then empties
 * and drops the tracker's cache. Both handlers share the tracker's attached flag, so each
 * registration is undone at most once, and a detach with no prior attach unregisters nothing.
 */
package unnamed;

import kotlinx.coroutines.Deferred;
import androidx.collection.MutableScatterMap;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import art.capycanvas.editor.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   public final Object target;
   public final byte kind;

   public AttachStateListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void handleAttach(View view) {
   }

   private final void handleDetach(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      Object target = this.target;
      byte kind = this.kind;
      if (kind != 0) {
         // Kinds other than 0 are built by nothing: their bodies stand in AttachStateListenerUncalled.
         throw new IllegalStateException("AttachStateListener kind " + kind + " is built by nothing");
      } else {
         ViewAttachTracker tracker = (ViewAttachTracker)target;
         Context context = view.getContext();
         // The flag makes repeated attach events register the callbacks only once.
         if (!tracker.attached) {
            context.getApplicationContext().registerComponentCallbacks(tracker.callbacks);
            tracker.attached = true;
         }
      }

   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      byte kind = this.kind;
      if (kind != 0) {
         // Kinds other than 0 are built by nothing: their bodies stand in AttachStateListenerUncalled.
         throw new IllegalStateException("AttachStateListener kind " + kind + " is built by nothing");
      } else {
         ViewAttachTracker tracker = (ViewAttachTracker)this.target;
         Context context = view.getContext();
         if (tracker.attached) {
            // The application context is used here as on attach, so the object that got the
            // register call also gets the unregister call.
            context.getApplicationContext().unregisterComponentCallbacks(tracker.callbacks);
            tracker.attached = false;
         }
         LockedCache cache = tracker.cache;

         if (cache != null) {
            // The map and entries are cleared while holding the cache's monitor, so code that
            // synchronizes on the same cache sees both emptied together.
            synchronized(cache) {
               MutableScatterMap map = (MutableScatterMap)cache.map;
               if (map != null) {
                  map.clear();
               }

               cache.entries = null;
            }
         }

         // After this the tracker holds no cache, and a later detach skips the clearing block.
         tracker.cache = null;
      }

   }
}
