package unnamed;

/**
 * JsonHelper under the holder name the layer list row (LayerRowContent) calls its composer helpers by
 * (updateKeyHash, groupString).
 */
public abstract class ComposeOutlines extends JsonHelper {
}
