package unnamed;

public class CanvasState {
}
