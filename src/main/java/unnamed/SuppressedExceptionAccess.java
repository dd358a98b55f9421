/*
 * Holds two Method handles for Throwable, resolved once by scanning its public methods when the
 * class is first initialised.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedExceptionAccess {
    public static final Method getSuppressedMethod;
    public static final Method addSuppressedMethod;

    // Looks up Throwable's suppressed-exception methods reflectively; null when unavailable.
    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i < length) {
                method = methods[i];
                if (StringUtils.equal(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // addSuppressed is accepted only with exactly one parameter of type Throwable.
                    // For any other parameter count, null is compared instead, so that overload is
                    // passed over.
                    if (StringUtils.equal(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        break;
                    }
                }
                i++;
            } else {
                method = null;
                break;
            }
        }
        addSuppressedMethod = method;
        Method method2 = null;
        for (Method method3 : methods) {
            // getSuppressed is matched by name alone, taking the first public method with that
            // name.
            if (StringUtils.equal(method3.getName(), "getSuppressed")) {
                method2 = method3;
                break;
            }
        }
        getSuppressedMethod = method2;
    }
}
