/*
 * Runs one of four small suspend bodies, chosen by kind, none of which suspends. create copies
 * kind, flag and the two captured objects into a fresh instance bound to the given continuation,
 * and invokeSuspend on that copy first rethrows a failed result, then acts on the captured
 * objects. Kinds 0 and 2 start a task, kind 3 resets a layer panel and drops its selection unless
 * a listed layer still has that id, and the remaining kind clears a job's primary or secondary
 * choice when it no longer fits.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * CoroutineTask3's kinds that no file builds (built: 1, by SetItemVisibilityCoroutine, the first
 * commit's SetItemVisibilityTask), moved here in their first-commit text (create builds this class) with their
 * constructors: 0 and 2 (a ProgressTask or ExportTask started), 3 (a layer panel's reset and
 * selection check) and the default, 4 (a job's primary and secondary options). Only create() builds
 * them; they name types no file defines (ProgressTask, ExportTask, LayerPanelState, JobKey's options)
 * and stay out of the build; CoroutineTask3 throws for them.
 */
final class CoroutineTask3Uncalled extends SuspendLambda {
   /**
    * Picks both the body in invokeSuspend and how create rebuilds the instance; any value other
    * than 0, 2 and 3 is handled like 4.
    */
   public final int kind;
   /**
    * Holds a ProgressTask for kinds 0 and 2, a LayerPanelState for kind 3 and a JSONObject
    * otherwise.
    */
   public final Object first;
   /**
    * Holds an ExportTask for kind 0, a JSONObject for kind 2, the layer list for kind 3 and a
    * JobKey otherwise.
    */
   public final Object second;
   public final boolean flag;

   CoroutineTask3Uncalled(LayerPanelState state, boolean flag, ArrayList layers, Continuation continuation) {
      // Arity 2 matches the scope and continuation arguments of a two-argument suspend lambda.
      super(2, continuation);
      this.kind = 3;
      this.first = state;
      this.flag = flag;
      this.second = layers;
   }

   /**
    * General constructor used by create for kinds 0 and 4; the kind is stored as given.
    */
   CoroutineTask3Uncalled(boolean flag, Object first, Object second, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   CoroutineTask3Uncalled(boolean flag, JSONObject json, ProgressTask task, Continuation continuation) {
      super(2, continuation);
      this.kind = 2;
      this.flag = flag;
      this.second = json;
      this.first = task;
   }

   public final Continuation create(Object o, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            ProgressTask task = (ProgressTask) this.first;
            ExportTask export = (ExportTask) this.second;
            return new CoroutineTask3Uncalled(this.flag, task, export, continuation, 0);
         }
         case 2:
            return new CoroutineTask3Uncalled(this.flag, (JSONObject) this.second, (ProgressTask) this.first, continuation);
         case 3:
            return new CoroutineTask3Uncalled((LayerPanelState) this.first, this.flag, (ArrayList) this.second, continuation);
         // Kind 4 and any unexpected kind are rebuilt as kind 4, with first cast to JSONObject and
         // second to JobKey.
         default: {
            JSONObject json = (JSONObject) this.first;
            JobKey job = (JobKey) this.second;
            return new CoroutineTask3Uncalled(this.flag, json, job, continuation, 4);
         }
      }
   }

   public final Object invokeSuspend(Object o) {
      try {
         switch (this.kind) {
            case 0:
               ResultUtils.throwOnFailure(o);
               // Exactly one task starts: the ProgressTask when the flag is set, the ExportTask
               // when it is not.
               if (this.flag) {
                  ProgressTask.start((ProgressTask) this.first);
               } else {
                  ExportTask.start((ExportTask) this.second);
               }

               return Unit.INSTANCE;
            case 2:
               ResultUtils.throwOnFailure(o);
               // Starts the task only when the flag is set and the JSONObject is non-null;
               // otherwise this kind does nothing.
               if (this.flag && (JSONObject) this.second != null) {
                  ProgressTask.start((ProgressTask) this.first);
               }

               return Unit.INSTANCE;
            case 3: {
               ResultUtils.throwOnFailure(o);
               LayerPanelState state = (LayerPanelState) this.first;
               // Activation, clearing the pending value and the reset all run before the selection
               // check, so they happen even when the selection is kept.
               state.setActive(true);
               state.setPending(null);
               state.reset();
               // Example: flag true, layers with ids 4 and 7, selected id 7, and the loop returns
               // at 7 with the selection kept; with selected id 9, a false flag or an empty list,
               // the selection is set to null.
               if (this.flag) {
                  ArrayList layers = (ArrayList) this.second;
                  if (!layers.isEmpty()) {
                     int size = layers.size();
                     int index = 0;
                     while (index < size) {
                        Object layer = layers.get(index);
                        index++;
                        // Each element must be a JSONObject with an integer "id", or a
                        // ClassCastException or JSONException ends the body through rethrow.
                        int id = ((JSONObject) layer).getInt("id");
                        Integer selected = state.selectedId();
                        // Keep the selection while the selected layer still exists.
                        if (selected != null && id == selected.intValue()) {
                           return Unit.INSTANCE;
                        }
                     }
                  }
               }

               state.selection.setValue(null);
               return Unit.INSTANCE;
            }
            default: {
               JobKey job = (JobKey) this.second;
               ResultUtils.throwOnFailure(o);
               // The primary choice is cleared when the flag is false, when "prompt" holds a
               // non-null value, or when a primary is set but absent from job.options; && binds
               // tighter than ||, so the options test runs only for a non-null primary.
               if (!this.flag || !((JSONObject) this.first).isNull("prompt") || job.getPrimary() != null && !CollectionUtils.contains(job.options, job.getPrimary())) {
                  job.clearPrimary();
               }

               // The secondary choice is checked on its own, whatever happened to the primary, and
               // cleared only when set and absent from job.options.
               if (job.getSecondary() != null && !CollectionUtils.contains(job.options, job.getSecondary())) {
                  job.setSecondary(null);
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
