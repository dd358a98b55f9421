/*
 * Picks a reflection factory once at class load. It uses the Kotlin full-reflection implementation
 * if that class loads, casts and instantiates, and otherwise falls back to a built-in pw of kind
 * 28.
 */
package unnamed;

public abstract class KotlinReflection {
    public static final pw factory;

    static {
        pw reflectionFactory = null;
        try {
            pw loaded = (pw) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            if (loaded != null) {
                Checks.checkKind(loaded.e, 28);
            }
            reflectionFactory = loaded;
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            // Full reflection is not available; the built-in factory is used below.
        }
        factory = reflectionFactory == null ? new pw((byte) 28) : reflectionFactory;
    }

    public static KClassRef getKotlinClass(Class javaClass) {
        pw reflectionFactory = factory;
        // The factory is only touched here; every call returns a new KClassRef whichever factory
        // was chosen.
        reflectionFactory.getClass();
        return new KClassRef(javaClass);
    }
}
