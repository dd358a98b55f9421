/*
 * Callbacks for start, pause, seek, stop and cancel, plus timestamped data delivery.
 */
package unnamed;

public interface FrameCallbacks {
   void onCancel();

   void onData(long time, DataChunk data);

   void onPause();

   void onSeek(long time);

   void onStart();

   void onStop();
}
