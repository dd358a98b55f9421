/*
 * Starts a ContactReleaseCoroutine for a pointer input scope when enabled is true. invoke gives
 * the coroutine every captured field except enabled and runs it through BuildersKt.F with the
 * given scope and the caller's continuation. The coroutine can therefore suspend the pointer input
 * handler, and the handler returns only once that work finishes.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerTapHandler implements PointerInputEventHandler {
	/**
	 * Read on each invoke. The fields are final, so a different handler instance is needed to
	 * change it.
	 */
	public final boolean enabled;
	public final MutableState pressed;
	public final Function onTap;
	public final String key;
	public final long timeout;
	public final CanvasHost host;
	public final boolean consume;
	public final hd1 gesture;
	
	public PointerTapHandler(boolean enabled, MutableState pressed, Function onTap, String key, long timeout, CanvasHost host, boolean consume, hd1 gesture) {
      this.enabled = enabled;
      this.pressed = pressed;
      this.onTap = onTap;
      this.key = key;
      this.timeout = timeout;
      this.host = host;
      this.consume = consume;
      this.gesture = gesture;
	   
	}

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      // When disabled, no gesture task is started and Unit is returned at once.
      if (!this.enabled) {
         return Unit.INSTANCE;
      }
      // The trailing null is the last ContactReleaseCoroutine constructor argument.
      Object result = BuildersKt.F(scope,
            new ContactReleaseCoroutine(this.pressed, this.onTap, this.key, this.timeout, this.host, this.consume, this.gesture, null),
            continuation);
      // A suspended result is passed back so the caller stays suspended; any other result becomes
      // Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

}
