/*
 * Turns flings into focus moves: every down, scroll and tap is claimed. On a fling that the
 * tracker has not marked consumed, the velocity's main axis is checked against the tracker's mode
 * before the host's focus owner moves focus.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
   public final TouchGestureTracker owner;

   public FlingGestureListener(TouchGestureTracker owner) {
      this.owner = owner;
   }

   /**
    * Returning true from onDown lets GestureDetector keep delivering the rest of the gesture,
    * onFling included.
    */
   public boolean onDown(MotionEvent e) { return true; }

   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      final TouchGestureTracker tracker = this.owner;
      HostServiceLookup callback = tracker.callback;
      if (!tracker.consumed) {
         boolean horizontal = false;
         int direction = tracker.mode;
         // Mode 1 reacts only to horizontal flings and mode 2 only to vertical ones; any other
         // mode ignores flings.
         if (direction == 1) {
            horizontal = true;
         }

         if (horizontal) {
            // Positive velocity gives direction 1, zero or negative gives 2; velocityX = -800 with
            // velocityY = 100 gives direction 2.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
               direction = 1;
               if (velocityX <= 0.0F) {
                  direction = 2;
               }

               ((FocusController)callback.host.getFocusOwner()).moveFocus(direction, false);
            }
         } else {
            boolean vertical = false;
            if (direction == 2) {
               vertical = true;
            }

            if (vertical && Math.abs(velocityY) > Math.abs(velocityX)) {
               direction = 1;
               if (velocityY <= 0.0F) {
                  direction = 2;
               }

               ((FocusController)callback.host.getFocusOwner()).moveFocus(direction, false);
            }
         }
      }

      return true;
   }

   public void onLongPress(MotionEvent e) {}

   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) { return true; }

   public void onShowPress(MotionEvent e) { }

   public boolean onSingleTapUp(MotionEvent e) { return true; }
}
