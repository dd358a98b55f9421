/*
 * Holds text layout inputs together with a snapshot-backed flag that is set to true whenever
 * update stores different inputs. update lets callers keep any of source, density or selection by
 * setting option bits. It then compares the result with the held values and either replaces all
 * four layout inputs or, when they match, only the extra value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ToolStateHolder
{
   public TextDirection source;
   public Density sourceHandler;
   public FontFamilyResolver config;
   public TextStyle selection;
   public Object extra;
   public final MutableState changed;
   public long version;

   public ToolStateHolder(TextDirection source, Density density, FontFamilyResolver config, TextStyle selection, Object extra) {

      this.source = source;
      this.sourceHandler = density;
      this.config = config;
      this.selection = selection;
      this.extra = extra;
      // The flag starts as true, so the first read reports a change. A write of TRUE while it is
      // already TRUE counts as equal under the structural policy and notifies no readers.
      changed = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
      version = 0L;
   }

   public static void update(ToolStateHolder holder, TextDirection source, Density density, TextStyle selection, int options) {

      // Bits 1, 2 and 8 each mean "keep the held value". For example, options = 9 keeps source and
      // selection and takes the given density.
      if ((options & 1) != 0) {
         source = holder.source;
      }
      if ((options & 2) != 0) {
         density = holder.sourceHandler;
      }
      TextDirection source2 = source;
      Density density2 = density;

      FontFamilyResolver config = holder.config;
      if ((options & 8) != 0) {
         selection = holder.selection;
      }
      TextStyle selection2 = selection;

      Object extra = holder.extra;

      TextDirection currentSource = holder.source;
      MutableState changedFlag = holder.changed;
      // selection.equals is called on the argument, so selection must be non-null once the option
      // bits are applied.
      if (source == currentSource && StringUtils.areEqual(density, holder.sourceHandler) && StringUtils.areEqual(config, holder.config) && selection.equals(holder.selection)) {

         if (!StringUtils.areEqual(extra, holder.extra)) {
            holder.extra = extra;
            changedFlag.setValue(Boolean.TRUE);
         }

      } else {
         holder.source = source2;
         holder.sourceHandler = density2;
         holder.config = config;
         holder.selection = selection2;
         changedFlag.setValue(Boolean.TRUE);
      }
   }
}
