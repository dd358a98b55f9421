package unnamed;

/**
 * A single shared FixedScaleSpecHolder, created once when the class initializes.
 */
public abstract class TransitionDefaults {
   public static final FixedScaleSpecHolder DEFAULT;

   static {
      DEFAULT = new FixedScaleSpecHolder(0);
   }
}
