/*
 * Cleans up when its scope is disposed. The five states go to EmptyValueArray.releaseAll, then the
 * host's current announcer is cleared if it is still the one this object was created with.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

public final class CanvasDisposable implements Disposable {
   public final Announcer announcer;
   public final CanvasHost canvasHost;
   public final MutableState first;
   public final MutableState fourth;
   public final MutableState second;
   public final MutableState third;
   public final MutableState fifth;

   public CanvasDisposable(CanvasHost canvasHost, Announcer announcer, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth) {
      this.canvasHost = canvasHost;
      this.announcer = announcer;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final void dispose() {
      MutableState fourth = this.fourth;
      MutableState fifth = this.fifth;
      EmptyValueArray.releaseAll(this.first, this.second, this.third, fourth, fifth);
      CanvasHost host = this.canvasHost;
      // Only clear the host's announcer if it is still this one.
      if(host.currentAnnouncer == this.announcer) {
         // An announcer installed later by another owner is left in place.
         host.currentAnnouncer = null;
      }

   }
}
