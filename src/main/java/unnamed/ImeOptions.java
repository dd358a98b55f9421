/*
 * Immutable keyboard input settings with value equality: single line, capitalization, autocorrect,
 * keyboard type, IME action and hint locales. equals and hashCode both read all six fields, so
 * equal options hash alike.
 */
package unnamed;

public final class ImeOptions {
    /**
     * Shared default instance. Comparing against it uses value equality, so an equal new instance
     * also matches.
     */
    public static final ImeOptions Default = new ImeOptions(false, 0, true, 1, 1, ListValue.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final ListValue hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, ListValue hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImeOptions)) {
            return false;
        }
        final ImeOptions other = (ImeOptions) object;
        return this.singleLine == other.singleLine && this.capitalization == other.capitalization && this.autoCorrect == other.autoCorrect && this.keyboardType == other.keyboardType && this.imeAction == other.imeAction && Objects2.areEqual(this.hintLocales, other.hintLocales);
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into the running hash in declaration order.
        final int singleLineHash = Boolean.hashCode(this.singleLine) * 31;
        final int autoCorrectHash = Helpers.hashBoolean(Helpers.hashInt(this.capitalization, singleLineHash, 31), 31, this.autoCorrect);
        final int keyboardTypeHash = Helpers.hashInt(this.keyboardType, autoCorrectHash, 31);
        // 961 also folds in the always-null platform options.
        final int imeActionHash = Helpers.hashInt(this.imeAction, keyboardTypeHash, 961);
        // The hint locales contribute the hash of their values list, added after the other fields
        // are folded in.
        return this.hintLocales.values.hashCode() + imeActionHash;
    }

    @Override
    public final String toString() {
        // Capitalization, keyboard type and IME action are printed as names from their formatters
        // rather than as raw ints. The platform options entry is always printed as null.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + KeyboardFormats.capitalizationName(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + KeyboardFormats.keyboardTypeName(this.keyboardType)
                + ", imeAction=" + ImeActionFormat.describe(this.imeAction) + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ")";
    }
}
