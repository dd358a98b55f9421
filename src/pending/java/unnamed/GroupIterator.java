/*
 * Walks the sibling groups of a GroupTable from a start index up to end, yielding a GroupEntry for
 * each and jumping over each group's nested children by its stored size. The table's version is
 * captured at construction, and next fails with a concurrent modification error if it has changed
 * since. Construction fails at once while the table's writer is active. remove is not supported.
 */
package unnamed;
import androidx.compose.runtime.composer.gapbuffer.SlotTableKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class GroupIterator implements Iterator, KMappedMarker {
   public final GroupTable table;
   public final int end;
   public int index;
   public final int version;

   public GroupIterator(GroupTable table, int index, int end) {
      this.table = table;
      this.end = end;
      this.index = index;
      this.version = table.version;
      if (table.writerActive) {
         SlotTableKt.throwConcurrentModificationException();
      }

   }

   @Override
   public final boolean hasNext() {
      return this.index < this.end;
   }

   @Override
   public final Object next() {
      GroupTable table = this.table;
      int currentVersion = table.version;
      int version = this.version;
      if (currentVersion != version) {
         SlotTableKt.throwConcurrentModificationException();
      }

      int group = this.index;
      // Each group takes five ints; the fourth holds the size used to skip to the next sibling
      this.index = table.groups[group * 5 + 3] + group;
      // Each entry carries the captured version, so it can detect later changes to the table.
      return new GroupEntry(table, group, version);
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
