package unnamed;

/** SpinnerComposables under the holder name the print controls draw their busy spinner through (PrintControlsComposable). */
public final class ZOrders extends SpinnerComposables {
}
