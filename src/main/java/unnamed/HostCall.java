package unnamed;

/**
 * Column drawer helpers: the library ones (testTag, horizontalScroll, rememberScrollState) come from
 * HostCallLibrary.
 */
public class HostCall extends HostCallLibrary {
}
