/*
 * Mutable holder for an active flag, a millisecond delay and an owner.
 */
package unnamed;

public final class TimedBooleanState extends of {
   public boolean active = false;
   public long delayMillis = 0L;
   public cr0 owner;
}
