package unnamed;

/**
 * One locale of a text locale list, made from its BCP-47 language tag (as the locale list saver
 * restores it). Equal when the language tags are.
 */
public final class TextValue {
    public final java.util.Locale locale;

    public TextValue(String languageTag) {
        this.locale = java.util.Locale.forLanguageTag(languageTag);
    }

    public final String toLanguageTag() {
        return this.locale.toLanguageTag();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextValue && toLanguageTag().equals(((TextValue) other).toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return toLanguageTag();
    }
}
