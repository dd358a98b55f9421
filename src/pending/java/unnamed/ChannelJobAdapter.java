/*
 * Adapts a coroutine job to the channel and dispatch interfaces by forwarding element traffic to
 * one ChannelImpl. Send, offer, poll, receive and iteration all go straight to delegate.
 * Cancellation, failure and completion are passed to the delegate first and then settled on the
 * job side through the DisabledAlpha base.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.ChannelIterator;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ChannelJobAdapter extends DisabledAlpha implements Dispatcher, ReceiveChannel {
	public final ChannelImpl delegate;
	
	public ChannelJobAdapter(CoroutineContext context, ChannelImpl delegate) {
	   super(context, true);
	   this.delegate = delegate;
	}

	@Override
	public final void cancelImmediately(CancellationException cause) {
	   // The delegate is closed with the flag set to true before the job itself is cancelled
	   // through C.
	   this.delegate.b(cause, true);
	   this.C(cause);
	}

	@Override
	public final void cancelWith(CancellationException cause) {
	   // O returns the current job state that decides whether cancelling still applies.
	   Object state = this.O();
	   // Cancels only when the state is neither an ExceptionState nor a JobState whose e() holds.
	   // A null cause is replaced by a JobCancellationException.
	   if (!(state instanceof ExceptionState) && (!(state instanceof JobState) || !((JobState)state).e())) {
	      if (cause == null) {
	         cause = new JobCancellationException(this.F(), null, this);
	      }

	      this.cancelImmediately(cause);
	   }
	}

	@Override
	public final Object dispatch(Continuation continuation, Object element) {
	   return this.delegate.d(continuation, element);
	}

	@Override
	public final Object offer(Object element) {
	   return this.delegate.t(element);
	}

	@Override
	public final Object poll() {
	   return this.delegate.r();
	}

	@Override
	public final Object receive(Continuation continuation) {
	   return this.delegate.w(continuation);
	}

	@Override
	public final boolean completeExceptionally(Throwable cause) {
	   // Unlike cancelImmediately, this passes false and does not cancel the job itself.
	   return this.delegate.b(cause, false);
	}

	@Override
	public final void handleException(Throwable cause, boolean handled) {
	   // The error is handed to ModifierLayout.M with the job's g only when the delegate rejects
	   // it and the caller has not handled it.
	   if (!this.delegate.b(cause, false) && !handled) {
	      ModifierLayout.M(this.g, cause);
	   }

	}

	@Override
	public final void completeValue(Object value) {
	   // The cast throws ClassCastException if the value is not Unit; the value itself is then
	   // dropped.
	   Unit result = (Unit)value;
	   this.delegate.g(null);
	}

	@Override
	public final ChannelIterator iterator() {
		// Each call returns a new iterator over the same delegate.
		return new ChannelIterator(this.delegate);
	}

}
