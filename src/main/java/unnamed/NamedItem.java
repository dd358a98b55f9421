package unnamed;

/**
 * Anything that exposes a string tag through getTag.
 */
public interface NamedItem {
   String getTag();
}
