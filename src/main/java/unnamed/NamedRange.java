/*
 * Pairs a label with two RulerSpec values built from it: minimum uses the label itself and maximum
 * the label plus " maximum", while toString gives the bare label.
 */
package unnamed;

public final class NamedRange implements DefaultsHolder {
   public final String label;
   public final RulerSpec minimum;
   public final RulerSpec maximum;

   public NamedRange(String label) {
      super();
      this.label = label;
      this.minimum = new RulerSpec(label);
      // For the label Width this yields Width maximum; concat throws NullPointerException on a
      // null label.
      String maximumLabel = label.concat(" maximum");
      this.maximum = new RulerSpec(maximumLabel);
   }

   @Override
   public String toString() {
      return this.label;
   }
}
