package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * The Kotlin class of a Java class (KotlinReflection.getKotlinClass): Kotlin's ClassReference, held,
 * with its simple name under the name the callers read. Two are equal when they stand for the same
 * class.
 */
public final class KClassRef implements DeclarationContainer {
    public final ClassReference reference;

    public KClassRef(Class javaClass) {
        this.reference = new ClassReference(javaClass);
    }

    /** The class's simple name, as Kotlin's KClass.simpleName (null for an anonymous class). */
    public String getName() {
        return reference.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClassRef && reference.equals(((KClassRef) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
