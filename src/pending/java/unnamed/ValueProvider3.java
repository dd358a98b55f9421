package unnamed;

public final class ValueProvider3 implements Action {
   public final byte mode;
   public final pg0 source;

   public ValueProvider3(pg0 source, byte mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object getValue() {
      // Both modes return the same value from source.p().
      return this.mode != 0 ? this.source.p() : this.source.p();
   }
}
