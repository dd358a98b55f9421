package unnamed;

import androidx.compose.runtime.MutableState;

/** Holds the current closeable resource of an effect in a state; none is held while it is null. */
public class ResourceHolder {
    public final MutableState resource;

    public ResourceHolder(MutableState resource) {
        this.resource = resource;
    }
}
