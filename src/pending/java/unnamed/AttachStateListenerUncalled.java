package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import art.capycanvas.editor.R;

import java.util.Iterator;
import kotlinx.coroutines.Deferred;

/**
 * The AttachStateListener kinds that nothing builds, moved here unchanged (first-commit text): 1 (the
 * JavaScriptWorker attach notice), 2 (a pooling-aware composition dispose on detach) and the other
 * kinds (a Deferred cancelled on detach); only kind 0 is built (ViewAttachTracker). They name
 * JavaScriptWorker and PoolingHostView, which no file defines. AttachStateListener throws for them.
 */
final class AttachStateListenerUncalled {
   public final Object target;
   public final byte kind;

   AttachStateListenerUncalled(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onViewAttachedToWindow(View view) {
      Object target = this.target;
      byte kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            JavaScriptWorker.onViewAttached((View)target);
         }
      }
   }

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
      }
   }
}
