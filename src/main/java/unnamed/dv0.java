package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Observer of the app's lifecycle (Config): told each event together with the owner it came from.
 */
public interface dv0 {
    void d(ConfigProvider owner, Lifecycle.Event event);
}
