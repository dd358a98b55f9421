package unnamed;

/**
 * Modifier helpers: the library ones (alpha, background, padding, testTag) come from
 * ModifierHelpersLibrary.
 */
public class ModifierHelpers extends ModifierHelpersLibrary {
}
