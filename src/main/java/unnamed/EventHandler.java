package unnamed;

/**
 * What receives the pointer events over a panel (VeilLayerContent's notice panel, through EventCallback):
 * each event as it comes.
 */
public interface EventHandler {
    void onEvent(Object event);
}
