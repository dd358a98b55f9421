/*
 * Measures and lays out an annotated string inside its own nested mutable snapshot, all within a
 * BackgroundTextMeasurement trace section. It resolves the style against the direction, builds a
 * TextMeasureJob from the text, resolved style, child list, density and font resolver, and runs
 * measureText and then layoutText. It then applies the snapshot so the job's writes become
 * visible.
 */
package unnamed;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.MutableSnapshot;

import android.os.Trace;

import java.util.List;

public final class BackgroundTextMeasureTask implements Runnable {
   /**
    * run reads state as the TextStyle, composition as its direction, snapshotHolder as the text,
    * measurePolicy as the density and layoutDirection as the font resolver.
    */
   public final TextStyle state;
   public final TextDirection composition;
   public final List children;
   public final AnnotatedString snapshotHolder;
   public final Density measurePolicy;
   public final FontFamilyResolver layoutDirection;
   public final boolean hasFrozenFlag;

   public BackgroundTextMeasureTask(TextStyle state, TextDirection composition, List children, AnnotatedString snapshotHolder, Density measurePolicy, FontFamilyResolver layoutDirection, boolean hasFrozenFlag) {
      super();
      this.state = state;
      this.composition = composition;
      this.children = children;
      this.snapshotHolder = snapshotHolder;
      this.measurePolicy = measurePolicy;
      this.layoutDirection = layoutDirection;
      this.hasFrozenFlag = hasFrozenFlag;
   }

   @Override
   public final void run() {
      TextStyle style = this.state;
      TextDirection direction = this.composition;
      AnnotatedString text = this.snapshotHolder;
      Density density = this.measurePolicy;
      FontFamilyResolver resolver = this.layoutDirection;
      // The outer finally ends the section, so it is closed on every exit, including a thrown
      // exception.
      Trace.beginSection("BackgroundTextMeasurement");

      try {
         Snapshot current = ContextRegistry.currentSnapshot();
         MutableSnapshot parent;
         if (current instanceof MutableSnapshot) {
            parent = (MutableSnapshot)current;
         } else {
            parent = null;
         }

         MutableSnapshot snapshot;
         // Measuring needs a mutable child snapshot. A read-only or absent current snapshot, or a
         // null from takeNestedMutableSnapshot, ends the task with IllegalStateException.
         if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
         }

         try {
            // makeCurrent returns the snapshot that was current before; the inner finally restores
            // it, so the thread gets its original snapshot back even if measuring throws.
            Snapshot previous = snapshot.makeCurrent();
            try {
               TextStyle resolved = EditorUtils.resolveTextStyle(style, direction);
               List children = this.children;
               // A null child list is treated as empty.
               List list = children == null ? EmptyList.INSTANCE : children;
               TextMeasureJob job = new TextMeasureJob(text, resolved, list, density, resolver);
               job.measureText();
               job.layoutText();
            } finally {
               snapshot.restoreCurrent(previous);
            }
         } catch (Throwable error) {
            // On failure the snapshot is disposed without being applied, so the measuring's writes
            // are discarded, and the error is rethrown to the caller.
            snapshot.dispose();
            throw error;
         }

         // The snapshot is disposed only after a successful apply.
         snapshot.apply().check();
         snapshot.dispose();
      } finally {
         Trace.endSection();
      }
   }
}
