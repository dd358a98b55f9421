/*
 * Two-argument function object returning the smaller of two Numbers as an Integer; MIN is the
 * shared instance.
 */
package unnamed;

public final class MinOperation extends NamedFunctionRef implements BinaryFunction {
    public static final MinOperation MIN = new MinOperation(2, ScopeUtils.class, "min", "min(II)I", 1);

    public MinOperation(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        // Both values are truncated with intValue before comparing, so 2.9 and 3 give 2.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
