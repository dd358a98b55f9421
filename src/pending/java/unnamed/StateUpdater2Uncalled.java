package unnamed;

import androidx.compose.runtime.MutableState;

import android.net.Uri;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * StateUpdater2's kind 4 body, which no file builds, moved here unchanged in its first-commit text
 * (UriConsumer and ImportSession are defined by no file). This file stays out of the build; StateUpdater2
 * throws for kind 4.
 */
public final class StateUpdater2Uncalled {
    public final byte kind;
    public final MutableState state;

    public StateUpdater2Uncalled(final MutableState state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }

    public final Object transform(final Object o) {
            switch (this.kind) {
                case 17: {
                    final DisposableEffectScope router = (DisposableEffectScope)o;
                    // The router is ignored; the returned task is bound to this state with kind
                    // 22.
                    return new CleanupTask2(this.state, (byte)22);
                }
                case 4: {
                    final Uri uri = (Uri)o;
                    final UriConsumer session = (ImportSession)this.state.getValue();
                    if (session != null) {
                        session.onUri(uri);
                    }
                    // State is cleared whether or not a session was present, so a later uri does
                    // not reach the same session unless it is stored again.
                    this.state.setValue(null);
                    return rb2.a;
                }
            }
        return null;
    }
}
