package unnamed;

import kotlinx.coroutines.Deferred;
import androidx.collection.MutableScatterMap;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import art.capycanvas.editor.R;

import java.util.Iterator;

/**
 * Kind 0 registers and unregisters component callbacks. Kind 1 notifies JavaScriptWorker on
 * attach. Kind 2 disposes a composition on detach unless it sits inside a pooling container. Any
 * other kind cancels a Deferred on detach.
 */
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
         if (kind == 1) {
            JavaScriptWorker.onViewAttached((View)target);
         }
      } else {
         ViewAttachTracker tracker = (ViewAttachTracker)target;
         Context context = view.getContext();
         // The attached flag keeps registration one-to-one, so repeated attach events never
         // register twice.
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
         if (kind != 1) {
            if (kind != 2) {
               // Removes itself before cancelling, so the cancel runs for the first detach only.
               view.removeOnAttachStateChangeListener(this);
               ((Deferred)this.target).cancel(null);
               return;
            }

            PoolingHostView host = (PoolingHostView)this.target;
            ViewParent parent = host.getParent();
            ParentGetter getter = ParentGetter.PARENT_GETTER;
            // Walks the ancestors starting at the parent. With no parent the sequence is empty and
            // the composition is disposed.
            for (Iterator iterator = (parent == null ? EmptySequence.INSTANCE : new GeneratedSequence(getter, new DispatchTask(parent, (byte)8), (byte)1))
                  .iterator(); iterator.hasNext();) {
               ViewParent ancestor = (ViewParent)iterator.next();
               if (ancestor instanceof View) {
                  View ancestorView = (View)ancestor;
                  // A missing or non-Boolean tag counts as not pooling.
                  Object tag = ancestorView.getTag(R.id.is_pooling_container_tag);
                  Boolean pooling;
                  if (tag instanceof Boolean) {
                     pooling = (Boolean)tag;
                  } else {
                     pooling = null;
                  }

                  // Keep the composition while an ancestor is a pooling container.
                  if (pooling != null ? !pooling.booleanValue() : true) {
                     continue;
                  }
                  return;
               }
            }

            host.disposeComposition();
            return;
         }
      } else {
         ViewAttachTracker tracker = (ViewAttachTracker)this.target;
         Context context = view.getContext();
         if (tracker.attached) {
            context.getApplicationContext().unregisterComponentCallbacks(tracker.callbacks);
            tracker.attached = false;
         }
         LockedCache cache = tracker.cache;

         if (cache != null) {
            // The map and entries are cleared while holding the cache's lock.
            synchronized(cache) {
               MutableScatterMap map = (MutableScatterMap)cache.map;
               if (map != null) {
                  map.clear();
               }

               cache.entries = null;
            }
         }

         tracker.cache = null;
      }

   }
}
