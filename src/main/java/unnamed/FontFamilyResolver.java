package unnamed;

/**
 * Resolves the typefaces of the text layout caches; TypefaceCache is the resolver that the text
 * code is given.
 */
public interface FontFamilyResolver {
}
