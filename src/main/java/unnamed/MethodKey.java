/*
 * Pairs a byte kind with a reflected method, which is made accessible on construction, so the pair
 * can serve as a hash key.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final byte kind;
    public final Method method;

    public MethodKey(int kind, Method method) {
        this.kind = (byte) kind;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object input) {
        if (this == input) {
            return true;
        }
        if (!(input instanceof MethodKey)) {
            return false;
        }
        MethodKey other = (MethodKey) input;
        // Equality and hashCode use only the kind and the method name, so overloads such as
        // foo(int) and foo(String) with the same kind are equal.
        if (kind != other.kind) return false;
        String currentName = method.getName();
        String otherName = other.method.getName();
        boolean isEqual = currentName.equals(otherName);
        return isEqual;
    }

    @Override
    public final int hashCode() {
        int base = kind * 31;
        return base + method.getName().hashCode();
    }
}
