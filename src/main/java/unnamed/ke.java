package unnamed;

/**
 * The host's texture cache (CanvasHost.textures): the loaded texture images by texture name, in a
 * snapshot-state map, so that a composition that reads an entry shows it once its load has put it.
 */
public final class ke {
    /** Texture name to its loaded image. */
    public final cb2 c = new cb2();
}
