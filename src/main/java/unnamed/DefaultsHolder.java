/*
 * Exposes the shared Defaults.INSTANCE as an implicitly static final constant to every
 * implementing type.
 */
package unnamed;

public interface DefaultsHolder {
   Defaults DEFAULT_INSTANCE = Defaults.INSTANCE;
}
