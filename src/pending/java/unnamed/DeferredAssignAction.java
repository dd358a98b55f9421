/*
 * Runs one of two deferred steps on a JsonHolder, chosen by variant, and returns
 * ComposerUnit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAssignAction implements Action {
    public final int variant;
    public final JsonHolder target;
    public final Callback callback;

    public DeferredAssignAction(JsonHolder jsonHolder, Callback function, int i) {
        this.variant = i;
        this.target = jsonHolder;
        this.callback = function;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Unit unit = ComposerUnit.INSTANCE;
                // Variant 0 only stores the callback as the holder's onComplete; nothing calls it
                // here.
                this.target.onComplete = this.callback;
                return unit;
            default:
                Unit unit2 = ComposerUnit.INSTANCE;
                Callback function = this.callback;
                JsonHolder jsonHolder = this.target;
                // Other variants call the callback with a new ZoomMenuListener only while the
                // holder has no current value and attempts is below maxAttempts; otherwise nothing
                // happens.
                if (jsonHolder.current() == null && jsonHolder.attempts < jsonHolder.maxAttempts) {
                    function.invoke(new ZoomMenuListener(jsonHolder, 0));
                }
                return unit2;
        }
    }
}
