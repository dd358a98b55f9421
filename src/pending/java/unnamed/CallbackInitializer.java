package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

public final class CallbackInitializer implements Runnable {
    public final byte $key;
    public final ArrayList $initCallbacks;

    public CallbackInitializer(int i, List list) {
        xf1.k("initCallbacks cannot be null", list);
        // Copied, so later edits to the caller's list do not change what run processes.
        this.$initCallbacks = new ArrayList(list);
        this.$key = (byte) i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList initCallbacks = this.$initCallbacks;
        int size = initCallbacks.size();
        int i = 0;
        switch (this.$key) {
            // Key 1 sets each callback's flag and stores a true state. Any other key stores
            // DefaultInsets.
            case 1:
                for (; i < size; i++) {
                    tl0 callback = (tl0) initCallbacks.get(i);
                    if (callback != null) {
                        Checks.requireFlag(callback.flags, 8);
                    }
                    ((MutableState) callback.flag).setValue(Boolean.TRUE);
                    ((ResultHolder) callback.deadKey).result = new BooleanValueState(true);
                }
                return;
            default:
                for (; i < size; i++) {
                    tl0 callback2 = (tl0) initCallbacks.get(i);
                    if (callback2 != null) {
                        Checks.requireFlag(callback2.flags, 8);
                    }
                    ((ResultHolder) callback2.deadKey).result = CanvasComposeUtils.DefaultInsets;
                }
                return;
        }
    }
}
