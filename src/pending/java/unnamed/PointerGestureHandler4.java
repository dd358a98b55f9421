package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * When isActive is false, this returns Unit at once without waiting for gestures.
 */
public final class PointerGestureHandler4 implements PointerInputEventHandler {
   public final boolean isActive;
   public final boolean allowDrag;
   public final boolean allowZoom;
   public final j11 offsetState;
   public final j11 scaleState;
   public final j11 rotationState;
   public final j11 panState;
   public final j11 sizeState;
   public final j11 bounds;
   public final j11 pivot;
   public final j11 anchor;
   public final j11 visibility;


   public PointerGestureHandler4(boolean isActive, boolean allowDrag, boolean allowZoom, j11 offsetState, j11 scaleState, j11 rotationState, j11 panState, j11 sizeState, j11 bounds, j11 pivot, j11 anchor, j11 visibility) {
      this.isActive = isActive;
      this.allowDrag = allowDrag;
      this.allowZoom = allowZoom;
      this.offsetState = offsetState;
      this.scaleState = scaleState;
      this.rotationState = rotationState;
      this.panState = panState;
      this.sizeState = sizeState;
      this.bounds = bounds;
      this.pivot = pivot;
      this.anchor = anchor;
      this.visibility = visibility;
   }

   @Override
   public final Object invoke(Broker scope, Continuation continuation) {
      boolean active = this.isActive;
      Object result = Unit.INSTANCE;
      if(active) {
         j11 visibility = this.visibility;
         // A new tracker is built for each invocation with a null continuation. All state holders
         // pass through unchanged.
         CameraTracker tracker = new CameraTracker(this.allowDrag, this.allowZoom, this.offsetState, this.scaleState, this.rotationState, this.panState, this.sizeState, this.bounds, this.pivot, this.anchor, visibility, (Continuation)null);
         Object outcome = Closeables.awaitGestures(scope, tracker, continuation);
         // Only COROUTINE_SUSPENDED is returned so that the caller suspends. Any other outcome is
         // replaced by Unit.
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = outcome;
         }
      }

      return result;
   }
}
