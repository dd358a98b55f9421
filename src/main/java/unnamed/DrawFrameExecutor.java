/*
 * An Executor that holds each submitted task until the activity's decor view next draws. execute
 * stores the task and either redraws the decor, when the draw listener is already attached, or
 * posts a DrawRunnable for the next animation frame. onDraw runs the stored task, reads the
 * activity's shared draw state under its lock, and once that state is closed posts this object, so
 * that run unregisters the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import art.capycanvas.MainActivity;

import java.util.concurrent.Executor;

// Runs the pending task on the next draw and detaches once drawing is ready or the deadline has passed
public final class DrawFrameExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
   public Runnable pendingTask;
   public boolean drawScheduled;
   public final MainActivity activity;
   public final long deadline;

   public DrawFrameExecutor(MainActivity activity) {
      this.activity = activity;
      // Ten seconds of uptime from construction; after that, a draw with no pending task detaches
      // the listener.
      this.deadline = SystemClock.uptimeMillis() + 10000L;
   }

   public final void scheduleOnDraw(View view) {
      // The flag keeps the listener from being added twice.
      if (!this.drawScheduled) {
         this.drawScheduled = true;
         view.getViewTreeObserver().addOnDrawListener(this);
      }
   }

   @Override
   public final void execute(Runnable command) {
      // getClass throws NullPointerException for a null command.
      command.getClass();
      this.pendingTask = command;
      View decor = this.activity.getWindow().getDecorView();
      decor.getClass();
      if (this.drawScheduled) {
         // invalidate is only allowed on the main thread; postInvalidate is used from any other
         // thread.
         if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decor.invalidate();
         } else {
            decor.postInvalidate();
         }
      } else {
         decor.postOnAnimation(new DrawRunnable(this, (byte)10));
      }
   }

   @Override
   public final void onDraw() {
      MainActivity activity = this.activity;
      Runnable task = this.pendingTask;
      if (task != null) {
         task.run();
         // Clearing the task sends later draws without a new task to the deadline branch.
         this.pendingTask = null;
         ObserverRegistry state = (ObserverRegistry)activity.drawState.getValue();
         boolean ready;
         synchronized(state.lock) {
            ready = state.closed;
         }

         if (ready) {
            this.drawScheduled = false;
            // Removal is posted, because ViewTreeObserver forbids removing an OnDrawListener while
            // onDraw is being dispatched.
            activity.getWindow().getDecorView().post(this);
         }
      } else if (SystemClock.uptimeMillis() > this.deadline) {
         this.drawScheduled = false;
         activity.getWindow().getDecorView().post(this);
      }
   }

   @Override
   public final void run() {
      this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
   }
}
