package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * BooleanStateAction's kind 23 body, which no file builds, moved here unchanged in its first-commit text
 * (vt0 is defined by no file). This file stays out of the build; BooleanStateAction throws for kind 23.
 */
public final class BooleanStateActionUncalled {
    public final byte kind;
    public final MutableState state;

    public BooleanStateActionUncalled(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    public final Object run() {
        byte kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 23:
                return (vt0) ((Action) state.getValue()).run();
        }
        return null;
    }
}
