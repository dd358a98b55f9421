package unnamed;

/** The binding owner under the name the effect that binds it uses (CanvasStateLambda kind 8). */
public final class CaptureHolder extends BindingOwner {
}
