package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A text style's locale list: the locales in order of preference, each a TextValue. Two lists are
 * equal when they hold equal locales in the same order.
 */
public final class ListValue {
    public static final ListValue EMPTY = new ListValue(Collections.emptyList());
    /** The value a style takes when it names no locales. */
    public static final ListValue DEFAULT = EMPTY;

    public final List values;
    /** values under the name the text layout key reads. */
    public final List e;

    public ListValue(List values) {
        this.values = values;
        this.e = values;
    }

    public final int size() {
        return this.values.size();
    }

    public final Object get(int index) {
        return this.values.get(index);
    }

    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ListValue && this.values.equals(((ListValue) other).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "LocaleList(localeList=" + this.values + ")";
    }
}
