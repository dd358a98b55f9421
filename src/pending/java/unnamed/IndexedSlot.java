/*
 * Mutable holder pairing a value with its index, owned by a TrackContext.
 */
package unnamed;

public final class IndexedSlot {
   public int index;
   public final TrackContext owner;
   public Object value;

   public IndexedSlot(TrackContext owner, int index, Object value) {
      this.owner = owner;
      this.index = index;
      this.value = value;
   }
}
