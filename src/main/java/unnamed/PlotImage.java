package unnamed;

/** The image of a scope plot (Variant kind 8, ScopePlot: its paths and this image), which nothing builds yet. */
public final class PlotImage {
}
