/*
 * A Disposable that tears down a MenuInputSession tied to a CanvasState, by one of two paths
 * chosen by the isMenu byte.
 */
package unnamed;

public final class MenuRemovalTask implements Disposable {
   public final byte isMenu;
   public final CanvasState owner;
   public final MenuInputSession tracker;

   public MenuRemovalTask(CanvasState owner, MenuInputSession tracker, byte isMenu) {
      this.isMenu = isMenu;
      this.owner = owner;
      this.tracker = tracker;
   }

   @Override
   public final void dispose() {
      byte isMenu = this.isMenu;
      MenuInputSession tracker = this.tracker;
      CanvasState owner = this.owner;
      // Non-zero removes the "menu" entry, clears the title state and refreshes; zero resets the
      // tracker.
      if (isMenu != 0) {
         owner.menus.remove("menu");
         tracker.titleState.setValue(null);
         owner.refresh();
      } else {
         tracker.reset();
         ArmState armState = owner.armState;
         MenuInputSession pending;
         if (armState != null) {
            pending = armState.pending;
         } else {
            pending = null;
         }

         // armState.pending is cleared only while it still points at this tracker, so a different
         // session stored there later stays in place.
         if (pending == tracker && armState != null) {
            armState.pending = null;
         }
      }

   }
}
