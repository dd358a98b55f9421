package unnamed;

public final class NamedLabel implements DefaultsHolder {
   public final String name;
   public final RulerSpec current;
   public final RulerSpec maximum;

   /**
    * Builds two ruler specs, for example "width" and "width maximum".
    */
   public NamedLabel(String name) {
      this.name = name;
      this.current = new RulerSpec(name);
      String maximumName = name.concat(" maximum");
      this.maximum = new RulerSpec(maximumName);
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
