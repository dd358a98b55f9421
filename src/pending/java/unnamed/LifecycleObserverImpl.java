/*
 * Maps lifecycle events onto a session and an optional latch. ON_CREATE launches a coroutine
 * block. ON_START opens the latch once and resumes a session that ON_STOP marked as stopped.
 * ON_DESTROY calls x on the session, while pause, resume and any do nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleObserverImpl implements LifecycleEventObserver {
   public final CoroutineScope owner;
   /**
    * May be null; when set, its element must be a Latch.
    */
   public final Ref.ObjectRef holder;
   public final SessionState session;
   public final ValueHolder2 scope;
	
	public LifecycleObserverImpl(CoroutineScope owner, Ref.ObjectRef holder, SessionState session, ValueHolder2 scope) {
	   this.owner = owner;
	   this.holder = holder;
	   this.session = session;
	   this.scope = scope;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
	   ResumeHandle pending = null;
	   switch (event) {
	      case ON_CREATE:
	         // Passes this observer, the source, the session and scope into the block, built with
	         // code 26.
	         BuildersKt.q0(this.owner, null, new CoroutineBlock(this.scope, this.session, source, this, null, 26), 1);
	         return;
	      case ON_START: {
	         Ref.ObjectRef holder = this.holder;
	         if (holder != null) {
	            Latch latch = (Latch) holder.element;
	            // Open the latch and resume everything waiting on it.
	            synchronized (latch.b) {
	               boolean open;
	               // Taking the same monitor again is allowed because Java monitors are reentrant.
	               synchronized (latch.b) {
	                  open = latch.a;
	               }
	               if (!open) {
	                  // The waiting list and the spare list trade places, so c is left holding the
	                  // empty spare list. The old list is resumed and then cleared for reuse,
	                  // which is why a second ON_START with a already true does nothing.
	                  ArrayList awaiting = (ArrayList) latch.c;
	                  latch.c = (ArrayList) latch.d;
	                  latch.d = awaiting;
	                  latch.a = true;
	                  int size = awaiting.size();
	                  for (int index = 0; index < size; index++) {
	                     ((Continuation) awaiting.get(index)).resumeWith(Unit.INSTANCE);
	                  }
	                  awaiting.clear();
	               }
	            }
	         }
	         SessionState session = this.session;
	         synchronized (session.c) {
	            // Only a start that follows a stop takes the handle from y, and t is cleared in
	            // the same step, so repeated starts resume it at most once.
	            if (session.t) {
	               session.t = false;
	               pending = session.y();
	            }
	         }
	         // The handle is resumed after the session lock is released.
	         if (pending != null) {
	            ((ResumeHandleImpl) pending).i(Unit.INSTANCE);
	         }
	         break;
	      }
	      case ON_STOP: {
	         SessionState session = this.session;
	         synchronized (session.c) {
	            // Marks the session as stopped under its lock so the next ON_START can see it.
	            session.t = true;
	         }
	         return;
	      }
	      case ON_DESTROY:
	         this.session.x();
	         return;
	      case ON_PAUSE:
	      case ON_RESUME:
	      case ON_ANY:
	         break;
	      default:
	         BranchErrors.a();
	         return;
	   }
	}

}
