package unnamed;

/** The measured body of a panel (Variant kind 0, PanelMeasurement: tab and body), which nothing builds yet. */
public final class PanelBody {
}
