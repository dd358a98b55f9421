package unnamed;

/** CanvasComposeUtils under its file-facade name, as BubbleUiKt calls its colour helpers. */
public abstract class CanvasComposeUtilsKt extends CanvasComposeUtils {
}
