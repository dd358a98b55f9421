package unnamed;

/** JsonHelper under the name NewDrawingContent calls its static helpers by (setAndGetString). */
public abstract class LayoutOutlines extends JsonHelper {
}
