/*
 * Adapts one-argument calls to FrameCallbacks: kind 0 forwards an Offset's packed value to onData,
 * and every other kind reads a Channel as a long for onSeek, then closes it; each path returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SinkAdapter implements Function {
   public final int kind;
   public final FrameCallbacks callbacks;

   public SinkAdapter(FrameCallbacks callbacks, int kind) {
      this.kind = kind;
      this.callbacks = callbacks;
   }

   @Override
   public final Object accept(Object value) {
      FrameCallbacks callbacks = this.callbacks;
      switch (this.kind) {
         case 0:
            callbacks.onData(((Offset) value).packedValue, Any.PRIMARY);
            return Unit.INSTANCE;
         case 1: {
            Channel channel = (Channel) value;
            callbacks.onSeek(ComposeUtils.asLong(channel, false));
            // Closed only after onSeek returns, so an exception from asLong or onSeek skips the
            // close.
            channel.close();
            return Unit.INSTANCE;
         }
         default: {
            Channel channel = (Channel) value;
            callbacks.onSeek(ComposeUtils.asLong(channel, false));
            channel.close();
            return Unit.INSTANCE;
         }
      }
   }
}
