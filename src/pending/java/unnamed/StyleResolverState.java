/*
 * Modifier node that reports its bounds to a ToolbarRequester and exposes a lazily built menu
 * state. Attaching marks the requester with state 3 and sets this node as its host; detaching sets
 * state 2 and clears the host. While attached, bounds come from the cache transformer, falling
 * back to the last bounds seen.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Deferred;

import androidx.compose.ui.node.DelegatingNode;

public final class StyleResolverState extends DelegatingNode implements DrawableNode, RenderSource {
   public ToolbarRequester holder;
   public Transformer pointerInput;
   public MenuCoroutine keyProvider;
   public Transformer cache;
   public Rect2 defaultValue;
   public Deferred listener;
   public final Lazy lazyState;

   public StyleResolverState(ToolbarRequester holder, Transformer handler, MenuCoroutine defaultValue, Transformer otherHolder) {
      this.holder = holder;
      this.pointerInput = handler;
      this.keyProvider = defaultValue;
      this.cache = otherHolder;
      // The DispatchTask runs only on the first getState call, and its result is reused after
      // that.
      this.lazyState = LazyKt.lazy(new DispatchTask(this, (byte)15));
      this.defaultValue = Rect2.EMPTY;
   }

   @Override
   public final TextContextMenuData getState() {
      return (TextContextMenuData)this.lazyState.getValue();
   }

   @Override
   public final void onAttach() {
      ToolbarRequester requester = this.holder;
      requester.state = 3;
      requester.host = this;
   }

   @Override
   public final void onDetach() {
      ToolbarRequester requester = this.holder;
      requester.state = 2;
      requester.host = null;
   }

   @Override
   public final long getSize(BufferPayload payload) {
      return this.getBounds(payload).packedSize();
   }

   @Override
   public final Rect2 getBounds(BufferPayload params) {
      if (!this.isAttached()) {
         return this.defaultValue;
      } else {
         // A null result reuses the last bounds, and a non-null one replaces them. After
         // detaching, getBounds therefore returns the most recent attached result, or Rect2.EMPTY
         // if none was ever found.
         Rect2 bounds = (Rect2)this.cache.transform(params);
         if (bounds == null) {
            bounds = this.defaultValue;
         } else {
            this.defaultValue = bounds;
         }

         return bounds;
      }
   }
}
