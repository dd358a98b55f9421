package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * The lifecycle observer of a lifecycle start effect (ComposeHelpers2.BoundSection through
 * SwitchLambda kind 18, as the library's LifecycleStartEffect has it): when the lifecycle starts,
 * the effect block runs in its scope and what it returns (the stop-or-dispose action, a
 * FlagSetter2) is kept in the shared cell; when it stops, that action runs and the cell is
 * cleared. The effect's dispose (CleanupTask kind 2) removes this observer and runs a kept action.
 */
public final class ConfigObserver implements dv0 {
    public final ConfigValues scope;
    public final Ref.ObjectRef result;
    public final Function1 effect;

    public ConfigObserver(ConfigValues scope, Ref.ObjectRef result, Function1 effect) {
        this.scope = scope;
        this.result = result;
        this.effect = effect;
    }

    @Override
    public final void d(ConfigProvider owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.result.element = this.effect.invoke(this.scope);
        } else if (event == Lifecycle.Event.ON_STOP) {
            FlagSetter2 stop = (FlagSetter2) this.result.element;
            if (stop != null) {
                stop.apply();
            }
            this.result.element = null;
        }
    }
}
