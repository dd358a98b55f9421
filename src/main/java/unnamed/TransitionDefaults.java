package unnamed;

/**
 * A single shared FixedScaleSpecHolder, created once when the class initializes.
 */
public abstract class TransitionDefaults {
   public static final FixedScaleSpecHolder DEFAULT;
   /** The layer block of a box placed with the default layer: it changes nothing. */
   public static final ModifierKey1 DEFAULT_LAYER = new ModifierKey1() {
      @Override
      public Object transform(Object layer) {
         return kotlin.Unit.INSTANCE;
      }
   };

   static {
      DEFAULT = new FixedScaleSpecHolder(0);
   }
}
