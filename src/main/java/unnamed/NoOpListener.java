/*
 * Implements ResultCallback by ignoring every event it receives.
 */
package unnamed;

public final class NoOpListener implements ResultCallback {
   @Override
   public final void onResult(Event event) {
   }
}
