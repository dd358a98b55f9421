package unnamed;

/**
 * Single-method callback that receives a ComposeHelpers2 scope.
 */
public interface UpdateListener {
    void onUpdate(ComposeHelpers2 scope);
}
