/*
 * A modifier node that builds a draw result lazily and caches it in its LayoutNode2 holder. The
 * first onEvent after invalidation clears holder.node, stores the scope in holder.measurer and
 * runs an ObserverBlock under ComposeHelpers2.observeSnapshotReads. That block must set
 * holder.node. The cached result's content then runs as a Transformer on the scope. Each reset,
 * resume and invalidate callback goes through invalidateDraw.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DrawNode extends ModifierNode implements ResettableElement, Invalidator, ToolEventListener {
   public final LayoutNode2 holder;
   public Transformer drawFunction;
   public boolean drawn = false;

   public DrawNode(LayoutNode2 holder, Transformer drawFunction) {
      this.holder = holder;
      this.drawFunction = drawFunction;
      // Registers this node as the holder's density, so the holder points back at this node.
      holder.density = this;
   }

   @Override
   public final void onReset() {
      this.invalidateDraw();
   }

   @Override
   public final void onReset2() {
      this.invalidateDraw();
   }

   @Override
   public final void reset() {
      this.invalidateDraw();
   }

   @Override
   public final void onDetach() {
   }

   @Override
   public final void onResume() {
      this.invalidateDraw();
   }

   @Override
   public final void onEvent(DelegatingDrawScope scope) {
      boolean drawn = this.drawn;
      LayoutNode2 holder = this.holder;
      if (!drawn) {
         holder.node = null;
         holder.measurer = scope;
         ComposeHelpers2.observeSnapshotReads(this, new ObserverBlock(this, holder, (byte)9));
         if (holder.node == null) {
            // drawn stays false when this throws, so the next event runs the block again.
            throw CanvasHelpers2.createException("DrawResult not defined, did you forget to call onDraw?");
         }

         this.drawn = true;
      }

      DeadKeyState result = holder.node;
      // getClass() throws NullPointerException if no cached result is present.
      result.getClass();
      ((Transformer)result.content).transform(scope);
   }

   public final void invalidateDraw() {
      // Clearing drawn is what makes onEvent rebuild; clearing only holder.node would leave drawn
      // true and make the next onEvent fail at the null check.
      this.drawn = false;
      this.holder.node = null;
      ComposeHelpers2.requestRemeasureIfAttached(this);
   }

   @Override
   public final void invalidate() {
      this.invalidateDraw();
   }

   @Override
   public final wy getDensity() {
      return ContextUtils.getNodeContext(this).density;
   }

   @Override
   public final long getSize() {
      return ContextUtils.toPackedSize(ContextUtils.findModifierNode(this, 4).node);
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return ContextUtils.getNodeContext(this).layoutDirection;
   }
}
