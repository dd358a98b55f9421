package unnamed;

/** The sp-to-dp converter a density holds for its font scale (a FontScaleCurve). */
public interface FontConverter extends FontScaleCurve {
}
