package unnamed;

public final class NamedLabel implements CharSequenceHolder {
   public final String name;
   public final Cue current;
   public final Cue maximum;

   /**
    * Builds two cues, for example "width" and "width maximum".
    */
   public NamedLabel(String name) {
      this.name = name;
      this.current = new Cue(name);
      String maximumName = name.concat(" maximum");
      this.maximum = new Cue(maximumName);
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
