/*
 * Modifier node that answers bounds requests; onAttach sets hasPending, which localRectOf
 * requires. measure builds a LocalRectSupplier and a CanvasTaskCoroutine2 from the given
 * coordinates and bounds provider and runs them through NodeHelpers.runInScope. localRectOf
 * converts a rectangle from the provider into this node's local space.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaceableNode extends ModifierNode implements MeasureBehavior, EventListener {
   public NodeOwner owner;
   public boolean hasPending;

   public static final LayoutRect localRectOf(PlaceableNode node, Cursor2 coordinates, Options boundsProvider) {
      boolean attached = node.isAttached();
      LayoutRect result = null;
      // Null comes back when the node is detached, hasPending is unset, the given coordinates are
      // detached, or the provider yields no rectangle.
      if (attached && node.hasPending) {
         Cursor2 own = NodeHelpers.requireCoordinates(node);
         if (!coordinates.getTailNode().isAttached()) {
            coordinates = null;
         }

         if (coordinates != null) {
            LayoutRect rect = (LayoutRect)boundsProvider.invoke();
            if (rect != null) {
               // Shifts the rectangle by the top-left of the coordinates' bounding box as seen
               // from this node: a rectangle (0,0,10,10) with that corner at (5,20) becomes
               // (5,20,15,30).
               result = rect.translate(own.localBoundingBoxOf(coordinates, false).getTopLeft());
            }
         }
      }

      return result;
   }

   @Override
   public final boolean isOpaque() {
      return false;
   }

   @Override
   public final void onAttach(DrawScope2 scope) {
      this.hasPending = true;
   }

   @Override
   public final Object measure(Cursor2 coordinates, Options boundsProvider, kotlin.coroutines.Continuation continuation) {
      LocalRectSupplier parentRect = new LocalRectSupplier(this, coordinates, boundsProvider, (byte)2);
      Object outcome = NodeHelpers.runInScope(new CanvasTaskCoroutine2(this, coordinates, parentRect, boundsProvider, null, (byte)3), continuation);
      // Returns Unit when runInScope finished without suspending; otherwise it passes the
      // COROUTINE_SUSPENDED marker back so the caller is resumed later.
      return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
   }
}
