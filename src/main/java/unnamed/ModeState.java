/*
 * Holds a mode tag, a boolean flag and an untyped payload in final fields. Each constructor fixes
 * the tag, so readers must check mode before casting payload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModeState {
    public final boolean flag;
    public final byte mode;
    public final Object payload;

    public ModeState(List list, boolean z) {
        this.mode = (byte) 0;
        this.payload = list;
        this.flag = z;
    }

    public ModeState(int i, Event event) {
        this.mode = (byte) 2;
        // Any nonzero int sets the flag; only 0 clears it.
        this.flag = i != 0;
        this.payload = event;
    }

    public ModeState(ArrayList arrayList) {
        this.mode = (byte) 1;
        this.flag = false;
        this.payload = arrayList;
    }

    public ModeState() {
        this.mode = (byte) 1;
        this.flag = true;
        // The payload is a one-element immutable list holding null, paired with mode 1 and flag
        // true.
        this.payload = Collections.singletonList(null);
    }
}
