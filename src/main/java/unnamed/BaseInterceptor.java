/*
 * Passes an optional environment up to ActionInterceptor and adds nothing else.
 */
package unnamed;

public class BaseInterceptor extends ActionInterceptor {

    public BaseInterceptor() {
    }

    public BaseInterceptor(WindowInsetsCompat2 environment) {
        super(environment);
    }
}
