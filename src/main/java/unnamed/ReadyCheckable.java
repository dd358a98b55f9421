/*
 * Checkable whose isReady defaults to false, so an implementer counts as not ready unless it
 * overrides the method.
 */
package unnamed;

public interface ReadyCheckable extends Checkable {
   @Override
   default boolean isReady() {
      return false;
   }
}
