package unnamed;

/**
 * Exposes the TextLayer provider held by the implementer.
 */
public interface ProviderHolder {
   TextLayer getProvider();

   /** The platform's current locales, what the text style resolver gives a style that names none. */
   CurrentLocales a = new CurrentLocales();
}
