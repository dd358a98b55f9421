/*
 * Gives property references equality, hashing and printing. The reflected callable is resolved
 * lazily through getCallable and cached in the base class field reflected.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

/**
 * Base for property references that are compared by owner, name, signature and receiver.
 */
public abstract class ReflectiveProperty extends ReferenceCallable implements KProperty {
    public final boolean isTopLevel2;

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        // The int flags become the base class boolean: only a value of 1 gives true.
        super(receiver, owner, name, signature, flags == 1);
        isTopLevel2 = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReflectiveProperty) {
            ReflectiveProperty other = (ReflectiveProperty) obj;
            return getCallableWrapper().equals(other.getCallableWrapper())
                    && name.equals(other.name)
                    && signature.equals(other.signature)
                    && StringUtils.areEqual(receiver, other.receiver);
        }
        // Any other KProperty is compared against the resolved callable rather than against this
        // object.
        if (obj instanceof KProperty) {
            return obj.equals(kotlinFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash. Objects that are equal still share a hash, because
        // equals also matches the three fields used here.
        return ((getCallableWrapper().hashCode() * 31 + name.hashCode()) * 31) + this.signature.hashCode();
    }

    public final KCallable kotlinFunction() {
        KCallable result;
        if (isTopLevel2) {
            result = this;
        } else {
            // The first call resolves the callable through getCallable and caches it in reflected.
            // Later calls reuse the cached value.
            KCallable resolved = reflected;
            result = resolved;
            if (resolved == null) {
                KCallable computed = getCallable();
                reflected = computed;
                result = computed;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        KCallable resolved = kotlinFunction();
        // Falls back to fixed text built from the property name only when the resolved callable is
        // this object itself.
        return (resolved != this) ? resolved.toString()
                : JsonHelper.appendBoth(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
