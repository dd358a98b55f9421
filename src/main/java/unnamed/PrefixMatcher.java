/*
 * Tests whether a String argument starts with the stored prefix and returns a boxed Boolean; both
 * mode branches run the same check.
 */
package unnamed;

public final class PrefixMatcher implements Transformer {
    public final byte mode;
    public final String prefix;

    public PrefixMatcher(String prefix, byte mode) {
        this.mode = mode;
        this.prefix = prefix;
    }

    @Override
    public final Object transform(Object p1) {
        switch (this.mode) {
            case 0:
                // A non-String argument fails this cast, and null fails at getClass before
                // startsWith runs.
                String str = (String) p1;
                str.getClass();
                Boolean b = Boolean.valueOf(str.startsWith(this.prefix));
                return b;
            default:
                String str2 = (String) p1;
                str2.getClass();
                Boolean c = Boolean.valueOf(str2.startsWith(this.prefix));
                return c;
        }
    }
}
