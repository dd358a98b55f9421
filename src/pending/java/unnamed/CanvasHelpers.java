package unnamed;

public abstract class CanvasHelpers {
}
