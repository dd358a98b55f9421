/*
 * Recognizes a tap-like gesture through two separate paths on top of Editor. recognize works on
 * SampleState lists and keeps its start in selected, while processFrame works on
 * PointerInputChange batches and keeps candidate. In the Main stage each path takes a start on the
 * first press. It then recognizes once all inputs are released, or cancels on consumption, on
 * movement past the slop or on leaving bounds. In the Final stage a consumed foreign input
 * cancels, and a "recognized" state falls back to "idle". gestureState and the callbacks change
 * only when stateTracking is on, except for the idle reset on cancel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RecognizerNode extends Editor {
   /**
    * Null when no pointer gesture is pending; set on first down in processFrame and cleared on
    * recognition or on a pointer-path reset.
    */
   public PointerInputChange candidate;

   /**
    * Plays the same role for the sample path in recognize and is cleared by
    * resetRecognition(true).
    */
   public SampleState selected;

   @Override
   public final void onReset() {
      // Cancels only the sample path; a pending candidate is left alone.
      this.resetRecognition(true);
   }

   @Override
   public final void recognize(LazyListIntervals event, CoroutineStage stage) {
      ArrayList samples = (ArrayList)event.payload;
      this.ensureAttached();
      // Attaches at most one TrackingNode, since the trackerNode check stops a second attach.
      if (this.stateTracking && this.trackerNode == null) {
         TrackingNode node = new TrackingNode(this);
         this.attachNode(node);
         this.trackerNode = node;
      }

      if (stage == CoroutineStage.Main) {
         if (this.selected == null) {
            int size = samples.size();

            for(int i = 0; i < size; ++i) {
               // The press start can be any sample, but it is the sample at index 0 that is
               // consumed and kept as selected.
               if (BaseEntry.isPressStart((SampleState)samples.get(i))) {
                  SampleState first = (SampleState)samples.get(0);
                  first.consumed = true;
                  this.selected = first;
                  if (this.stateTracking) {
                     this.gestureState = "waiting";
                     this.onSampleWaiting(first);
                  }
                  return;
               }
            }

            return;
         }

         int size = samples.size();
         int i = 0;

         // Recognition is reached only when every sample is unconsumed, up and newly up. The
         // first other sample runs the cancel check and returns.
         while(i < size) {
            SampleState sample = (SampleState)samples.get(i);
            if (!sample.consumed && !sample.down && sample.previousDown) {
               ++i;
               continue;
            }

            // Example: with slop 8 and a start at (10, 10), a sample at (20, 10) is 10 away, so
            // the path resets.
            float slop = ((ItemSizing)BaseEntry.currentLocal(this, MainDispatcher.viewSettings)).getSlop();
            int count = samples.size();

            for(int j = 0; j < count; ++j) {
               SampleState other = (SampleState)samples.get(j);
               long position = other.position;
               SampleState start = this.selected;
               start.getClass();
               boolean moved = Math.abs(DistanceUtil.getDistance(DistanceUtil.minus(position, start.position))) > slop;
               if (other.consumed || moved) {
                  this.resetRecognition(true);
                  return;
               }
            }

            // No sample moved or was consumed, so selected is kept and the gesture goes on
            // waiting.
            return;
         }

         ((SampleState)samples.get(0)).consumed = true;
         // Reached only when every sample is released; the first sample was just consumed, and
         // selected is cleared even with tracking off.
         if (this.stateTracking) {
            this.gestureState = "recognized";
            SampleState start = this.selected;
            start.getClass();
            this.onRecognized(start.position, true);
            this.finishRecognition();
         }

         this.selected = null;
         return;
      }

      if (stage == CoroutineStage.Final) {
         // Any consumed sample other than selected cancels the sample path.
         if (this.selected != null) {
            int size = samples.size();

            for(int i = 0; i < size; ++i) {
               SampleState sample = (SampleState)samples.get(i);
               if (sample.consumed && sample != this.selected) {
                  this.resetRecognition(true);
                  break;
               }
            }
         }

         // A "recognized" state lasts only until this Final stage.
         if (in0.v(this.gestureState, "recognized")) {
            this.gestureState = "idle";
         }
      }

   }

   @Override
   public final void processFrame(PointerBatch batch, CoroutineStage stage, long bounds) {
      // Editor's own handling runs before this path.
      super.processFrame(batch, stage, bounds);
      if (stage == CoroutineStage.Main) {
         if (this.candidate != null) {
            List pointers = batch.pointers;
            int size = pointers.size();

            for(int i = 0; i < size; ++i) {
               // Any pointer still down leads to the cancel check; the gesture completes only when
               // every pointer is released.
               if (!EditorUtils.isReleased((PointerInputChange)pointers.get(i))) {
                  long slopBounds = this.touchBounds(bounds);
                  int count = pointers.size();

                  for(int j = 0; j < count; ++j) {
                     PointerInputChange pointer = (PointerInputChange)pointers.get(j);
                     // Any pointer for which c() is true, or that lies outside the bounds widened
                     // by touchBounds, cancels the pointer path.
                     if (pointer.c() || EditorUtils.isOutOfBounds(pointer, bounds, slopBounds)) {
                        this.resetRecognition(false);
                        return;
                     }
                  }

                  return;
               }
            }

            ((PointerInputChange)pointers.get(0)).a();
            // onRecognized gets false on this path and true in recognize.
            if (this.stateTracking) {
               this.gestureState = "recognized";
               PointerInputChange pointer = this.candidate;
               pointer.getClass();
               this.onRecognized(pointer.c, false);
               this.finishRecognition();
            }

            this.candidate = null;
            return;
         }

         // A first down marks pointer 0 with a() and keeps it as candidate even when tracking is
         // off.
         if (CoroutineHelper.isFirstDown(batch, true, false)) {
            PointerInputChange pointer = (PointerInputChange)batch.pointers.get(0);
            pointer.a();
            this.candidate = pointer;
            if (this.stateTracking) {
               this.gestureState = "waiting";
               this.onPointerWaiting(pointer);
               return;
            }
         }
      } else if (stage == CoroutineStage.Final) {
         if (this.candidate != null) {
            List pointers = batch.pointers;
            int size = pointers.size();

            for(int i = 0; i < size; ++i) {
               PointerInputChange pointer = (PointerInputChange)pointers.get(i);
               // In Final, c() being true on any pointer other than the candidate cancels the
               // pointer path.
               if (pointer.c() && pointer != this.candidate) {
                  this.resetRecognition(false);
                  break;
               }
            }
         }

         if (in0.v(this.gestureState, "recognized")) {
            this.gestureState = "idle";
         }
      }

   }

   /**
    * true clears selected and false clears candidate, leaving the other field as it was.
    * onCancelled gets the same flag, and gestureState goes to idle whether or not tracking is on.
    */
   public final void resetRecognition(boolean sampleGesture) {
      if (sampleGesture) {
         this.selected = null;
      } else {
         this.candidate = null;
      }

      this.onCancelled(sampleGesture);
      this.gestureState = "idle";
   }

   @Override
   public final void onRelease() {
      // A PressCancelEvent is emitted only when both the sink and a press interaction exist;
      // afterwards the press is cleared and the pointer path reset.
      SharedFlowHolder sink = this.eventSink;
      if (sink != null) {
         PressEvent press = this.pressInteraction;
         if (press != null) {
            sink.tryEmit(new PressCancelEvent(press));
         }
      }

      this.pressInteraction = null;
      this.resetRecognition(false);
   }

   public RecognizerNode(SharedFlowHolder eventSink, NodeFactory nodeFactory, boolean firstFlag, boolean secondFlag, String label, ClickableParams params, Action0 onClick) {
      super(eventSink, nodeFactory, firstFlag, secondFlag, label, params, onClick);
   }
}
