package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The do-nothing default of an optional callback (an input session's edit-command and IME-action
 * handlers, a text field's layout callback, a gesture phase nobody listens to): whatever it is
 * given, it returns Unit. kind tells which default it stands for.
 */
public final class DefaultCallback implements Callback, Function0, Function2 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
