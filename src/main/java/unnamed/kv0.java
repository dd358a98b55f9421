package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The IME actions of the new-drawing number field (Compose's KeyboardActions): new kv0(onDone,
 * unused, mask); onDone gets the action scope, the other actions keep the default behaviour.
 */
public final class kv0 {
    public final Function1 onDone;

    public kv0(Function1 onDone, Object unused, int mask) {
        this.onDone = (mask & 1) != 0 ? null : onDone;
    }
}
