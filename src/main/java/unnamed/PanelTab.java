package unnamed;

/** The measured tab of a panel (Variant kind 0, PanelMeasurement: tab and body), which nothing builds yet. */
public final class PanelTab {
}
