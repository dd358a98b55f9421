/*
 * Holds an EmptyMarker owner and a kind byte, both fixed once the object is constructed.
 */
package unnamed;

public final class ConfigHolder implements FlowCollector2 {
   public final byte kind;
   public final EmptyMarker owner;

   public ConfigHolder(EmptyMarker marker, byte kind) {
      this.kind = kind;
      this.owner = marker;
   }
}
