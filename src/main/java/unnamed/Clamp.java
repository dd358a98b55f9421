package unnamed;

/**
 * Range helpers: the library ones (clamp, until, packRange) come from ClampLibrary.
 */
public class Clamp extends ClampLibrary {
}
