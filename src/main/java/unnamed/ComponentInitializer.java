package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A component started with the app: the startup metadata names its class, SharedState creates it
 * with its no-argument constructor, creates its dependencies (classes of other components) first,
 * then keeps what create returns.
 */
public interface ComponentInitializer {
    Object create(Context context);

    List dependencies();
}
