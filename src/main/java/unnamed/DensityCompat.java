package unnamed;

/** The density source that the window metrics are computed with (ViewOptions under EmptyMarker's name). */
public interface DensityCompat extends ViewOptions {
}
