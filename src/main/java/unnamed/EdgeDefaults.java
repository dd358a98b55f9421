/*
 * Shared constants created once at class load, both built with the value 15.
 */
package unnamed;

public abstract class EdgeDefaults {
   public static final ValueConverter allSides = new ValueConverter((byte)15);
   public static final long allSidesPacked = ConstraintFactory.pack(0, 0, 0, 0, 15);
}
