/*
 * Sets up pointer input that, when enabled, waits for gestures through a CameraTracker built from
 * the handler's flags and state holders, and otherwise ends at once. The handler keeps only
 * settings and state references and changes none of them itself. The tracker gets the drag and
 * zoom flags and the ten MutableState holders in constructor order, and awaitGestures drives it
 * with the caller's continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * When isActive is false, this returns Unit at once without waiting for gestures.
 */
public final class PointerGestureHandler4 implements PointerInputEventHandler {
   /**
    * isActive only decides whether invoke waits for gestures; every other field is handed to the
    * tracker as it stands.
    */
   public final boolean isActive;
   public final boolean allowDrag;
   public final boolean allowZoom;
   public final MutableState offsetState;
   public final MutableState scaleState;
   public final MutableState rotationState;
   public final MutableState panState;
   public final MutableState sizeState;
   public final MutableState bounds;
   public final MutableState pivot;
   public final MutableState anchor;
   public final MutableState visibility;


   /**
    * Arguments are stored without checks, so a null holder reaches the tracker unchanged.
    */
   public PointerGestureHandler4(boolean isActive, boolean allowDrag, boolean allowZoom, MutableState offsetState, MutableState scaleState, MutableState rotationState, MutableState panState, MutableState sizeState, MutableState bounds, MutableState pivot, MutableState anchor, MutableState visibility) {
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
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      boolean active = this.isActive;
      Object result = Unit.INSTANCE;
      if(active) {
         MutableState visibility = this.visibility;
         // A new tracker is built for each invocation with a null continuation. All state holders
         // pass through unchanged.
         CameraTracker tracker = new CameraTracker(this.allowDrag, this.allowZoom, this.offsetState, this.scaleState, this.rotationState, this.panState, this.sizeState, this.bounds, this.pivot, this.anchor, visibility, (Continuation)null);
         // The caller's continuation is passed so that awaitGestures can suspend this call and
         // resume it later.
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
