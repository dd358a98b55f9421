package unnamed;

/** The app's theme colours local (PanelComposables.localMetrics) under the holder name the search field's hint reads (SearchBarLambda 0). */
public final class MetricsKt {
    public static final NullableStateCreator localMetrics = PanelComposables.localMetrics;

    private MetricsKt() {
    }
}
