/*
 * Picks a ReflectionFactory once, when the class loads: the full Kotlin reflection implementation
 * if it can be created, else the plain default. createKClass only checks that field is not null
 * before building a ClassReference directly.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory reflectionFactory;

    static {
       ReflectionFactory factory = null;
       try {
          // Loaded by name so the code still runs when the full reflection library is absent.
          factory = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
       } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
          // Full reflection is unavailable; the default factory is used instead.
       }

       // After this line the field is never null, whichever branch was taken.
       reflectionFactory = factory == null ? new ReflectionFactory() : factory;
    }

    public static ClassReference createKClass(Class type) {
       reflectionFactory.getClass();
       return new ClassReference(type);
    }
}
