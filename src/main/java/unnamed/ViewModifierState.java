/*
 * Mutable holder for an enabled flag, eight anchor references and three callbacks; the handler
 * methods only store what they are given, each call replacing the previous value, and nothing here
 * invokes the callbacks.
 */
package unnamed;

public final class ViewModifierState implements SelectionHandler {
   public boolean enabled;
   public Announcer startAnchor;
   public Announcer endAnchor;
   public Announcer topAnchor;
   public Announcer bottomAnchor;
   public Announcer leftAnchor;
   public Announcer rightAnchor;
   public Announcer widthAnchor;
   public Announcer heightAnchor;
   public Transformer tapCallback;
   public Transformer clickCallback;
   public HapticFeedback layoutCallback;

   @Override
   public final void onStart(Transformer callback) {
      this.tapCallback = callback;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * onStop fills clickCallback and onStart fills tapCallback, so the field names do not follow
    * the method names.
    */
   @Override
   public final void onStop(Transformer callback) {
      this.clickCallback = callback;
   }

   @Override
   public final void onChange(HapticFeedback callback) {
      this.layoutCallback = callback;
   }
}
