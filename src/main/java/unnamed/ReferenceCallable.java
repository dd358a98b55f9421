/*
 * Abstract base for a serializable reference to a callable, holding its receiver, owning class,
 * name and signature. getCallableWrapper resolves the declaration container from the owner class,
 * choosing the route by isTopLevel.
 */
package unnamed;

import kotlin.reflect.KCallable;

import java.io.Serializable;

public abstract class ReferenceCallable implements KCallable, Serializable {
    /**
     * Transient, so it is left out of serialization, unlike the other fields.
     */
    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public ReferenceCallable(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Returns this reference itself; touching KotlinReflection.factory only null-checks it.
     */
    public KCallable getCallable() {
        KotlinReflection.factory.getClass();
        return this;
    }

    public final DeclarationContainer getCallableWrapper() {
        DeclarationContainer container;
        if (this.isTopLevel) {
            KotlinReflection.factory.getClass();
            return new PlatformHolder(this.owner, (byte) 0);
        } else {
            container = KotlinReflection.getKotlinClass(this.owner);
        }
        return container;
    }
}
